package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="modifyAggregatorCollectionSortOrderFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "modifyAggregatorCollectionSortOrderFault"
})
@XmlRootElement(name = "modifyAggregatorCollectionSortOrderFault")
public class ModifyAggregatorCollectionSortOrderFault {

    // Field access means JAXB reads and writes this field directly and never calls the accessors
    // below. The required flag is enforced only when a schema is attached. Otherwise a missing
    // inner element leaves the field null, and setting null drops the element from the output.
    @XmlElement(required = true)
    protected String modifyAggregatorCollectionSortOrderFault;

    /**
     * Gets the value of the modifyAggregatorCollectionSortOrderFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifyAggregatorCollectionSortOrderFault() {
        return modifyAggregatorCollectionSortOrderFault;
    }

    /**
     * Sets the value of the modifyAggregatorCollectionSortOrderFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifyAggregatorCollectionSortOrderFault(String value) {
        this.modifyAggregatorCollectionSortOrderFault = value;
    }

}
