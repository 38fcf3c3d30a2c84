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
 *         &lt;element name="ResultTableType" type="{AtpPortBinding}ResultTableType"/>
 *         &lt;element name="Results" type="{AtpPortBinding}AssignedResultType" maxOccurs="unbounded" minOccurs="0"/>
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
    "resultTableType",
    "results"
})
@XmlRootElement(name = "getResultTableResponse1")
public class GetResultTableResponse1 {

    // Response wrapper: one ResultTableType followed by zero or more Results, in propOrder order.
    // Its required flag is not enforced at unmarshal time, so this field may be null.
    @XmlElement(name = "ResultTableType", required = true)
    protected ResultTableType resultTableType;
    // Stays null until getResults is first called. An empty list and null both marshal to no
    // Results elements.
    @XmlElement(name = "Results")
    protected List<AssignedResultType> results;

    /**
     * Ruft den Wert der resultTableType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ResultTableType }
     *     
     */
    public ResultTableType getResultTableType() {
        return resultTableType;
    }

    /**
     * Legt den Wert der resultTableType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultTableType }
     *     
     */
    public void setResultTableType(ResultTableType value) {
        this.resultTableType = value;
    }

    /**
     * Gets the value of the results property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the results property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssignedResultType }
     * 
     * 
     */
    public List<AssignedResultType> getResults() {
        // Creates the list lazily so getResults never returns null.
        if (results == null) {
            results = new ArrayList<AssignedResultType>();
        }
        // Returns the live list; entries appended here are marshalled after ResultTableType.
        return this.results;
    }

}
