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
 *         &lt;element name="Disciplines" type="{AtpPortBinding}DisciplinType" maxOccurs="unbounded" minOccurs="0"/>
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
    "disciplines"
})
@XmlRootElement(name = "getToplevelSourceDisciplinesResponse1")
public class GetToplevelSourceDisciplinesResponse1 {

    // Zero or more Disciplines elements; each occurrence carries a single DisciplinType despite
    // the plural name. The field is null until first read through getDisciplines.
    @XmlElement(name = "Disciplines")
    protected List<DisciplinType> disciplines;

    /**
     * Gets the value of the disciplines property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the disciplines property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisciplines().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisciplinType }
     * 
     * 
     */
    public List<DisciplinType> getDisciplines() {
        // Creating the list on demand avoids a null return when the response has no entries.
        if (disciplines == null) {
            disciplines = new ArrayList<DisciplinType>();
        }
        // Returns the stored list itself; modifications are marshalled in list order.
        return this.disciplines;
    }

}
