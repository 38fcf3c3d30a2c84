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
 *         &lt;element name="ResultAggregator" type="{AtpPortBinding}ResultAggregatorTemplateType" maxOccurs="unbounded" minOccurs="0"/>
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
    "resultAggregator"
})
@XmlRootElement(name = "getResultAggregatorsResponse1")
public class GetResultAggregatorsResponse1 {

    // Zero or more ResultAggregator elements, one list entry each. The same element name appears
    // once in GetResultAggregatorInfoResponse1; here it repeats. The field is null until first
    // accessed.
    @XmlElement(name = "ResultAggregator")
    protected List<ResultAggregatorTemplateType> resultAggregator;

    /**
     * Gets the value of the resultAggregator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resultAggregator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResultAggregator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResultAggregatorTemplateType }
     * 
     * 
     */
    public List<ResultAggregatorTemplateType> getResultAggregator() {
        // Creating the list on demand means missing elements read as an empty list, never null.
        if (resultAggregator == null) {
            resultAggregator = new ArrayList<ResultAggregatorTemplateType>();
        }
        // The stored list is returned directly; edits change this response, and there is no
        // setter.
        return this.resultAggregator;
    }

}
