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
 *         &lt;element name="AggregatorTree" type="{AtpPortBinding}AggregatorTreeNodeType" maxOccurs="unbounded" minOccurs="0"/>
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
    "aggregatorTree"
})
@XmlRootElement(name = "getResultAggregatorTreeResponse1")
public class GetResultAggregatorTreeResponse1 {

    // Zero or more AggregatorTree elements, each one AggregatorTreeNodeType, kept in document
    // order as the entries directly inside this response. The field is null until
    // getAggregatorTree is first called.
    @XmlElement(name = "AggregatorTree")
    protected List<AggregatorTreeNodeType> aggregatorTree;

    /**
     * Gets the value of the aggregatorTree property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aggregatorTree property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAggregatorTree().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AggregatorTreeNodeType }
     * 
     * 
     */
    public List<AggregatorTreeNodeType> getAggregatorTree() {
        // Creating the list on first access spares callers a null check when no element was
        // received.
        if (aggregatorTree == null) {
            aggregatorTree = new ArrayList<AggregatorTreeNodeType>();
        }
        // Live list with no setter: add nodes through this reference to include them in the
        // marshalled response.
        return this.aggregatorTree;
    }

}
