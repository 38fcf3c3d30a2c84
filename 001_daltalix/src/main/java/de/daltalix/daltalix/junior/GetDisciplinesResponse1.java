package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Disciplin" type="{AtpPortBinding}DisciplinType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplin"
})
@XmlRootElement(name = "getDisciplinesResponse1")
public class GetDisciplinesResponse1 {

    // Zero or more Disciplin elements, each bound to one list entry in document order. The field
    // stays null until getDisciplin is first called.
    @XmlElement(name = "Disciplin")
    protected List<DisciplinType> disciplin;

    /**
     * Gets the value of the disciplin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disciplin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisciplin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisciplinType }
     * 
     * 
     */
    public List<DisciplinType> getDisciplin() {
        // Creating the list on demand means callers get an empty list rather than null when no
        // Disciplin elements were received.
        if (disciplin == null) {
            disciplin = new ArrayList<DisciplinType>();
        }
        // Live reference: callers fill or clear the response through this list, since there is no
        // setter.
        return this.disciplin;
    }

}
