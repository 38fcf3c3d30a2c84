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
 *         &lt;element name="removeAggregatorCollectionFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "removeAggregatorCollectionFault"
})
@XmlRootElement(name = "removeAggregatorCollectionFault")
public class RemoveAggregatorCollectionFault {

    // The fault string sits in an element with the same name as its root. The required flag only
    // affects the schema. An absent inner element unmarshals to null, and a null value is omitted
    // on output.
    @XmlElement(required = true)
    protected String removeAggregatorCollectionFault;

    /**
     * Gets the value of the removeAggregatorCollectionFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoveAggregatorCollectionFault() {
        // May be null; see the field note.
        return removeAggregatorCollectionFault;
    }

    /**
     * Sets the value of the removeAggregatorCollectionFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoveAggregatorCollectionFault(String value) {
        this.removeAggregatorCollectionFault = value;
    }

}
