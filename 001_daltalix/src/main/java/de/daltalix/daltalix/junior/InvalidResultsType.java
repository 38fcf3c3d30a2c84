package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Zusammenfassung von Informationen über Disziplinen, deren Ergebnisdaten von
 *                         Modelländerungen betroffen sind.
 *                     
 * 
 * <p>Java-Klasse für InvalidResultsType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="InvalidResultsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResultType" type="{AtpPortBinding}ResultInfo"/>
 *         &lt;element name="Disciplines" type="{AtpPortBinding}DisciplinType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidResultsType", propOrder = {
    "resultType",
    "disciplines"
})
public class InvalidResultsType {

    // Named type with no @XmlRootElement, so it appears only nested inside other elements.
    // ResultType may be null after unmarshal despite required.
    @XmlElement(name = "ResultType", required = true)
    protected ResultInfo resultType;
    // The schema allows one or more Disciplines elements, with no minOccurs of zero. The Java list
    // can still be empty or null, and then no Disciplines element is written, so callers should
    // add at least one entry.
    @XmlElement(name = "Disciplines", required = true)
    protected List<DisciplinType> disciplines;

    /**
     * Ruft den Wert der resultType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ResultInfo }
     *     
     */
    public ResultInfo getResultType() {
        return resultType;
    }

    /**
     * Legt den Wert der resultType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultInfo }
     *     
     */
    public void setResultType(ResultInfo value) {
        this.resultType = value;
    }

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
        // Created lazily so getDisciplines never returns null.
        if (disciplines == null) {
            disciplines = new ArrayList<DisciplinType>();
        }
        // Live list with no setter; entries are added through this reference.
        return this.disciplines;
    }

}
