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
 *         &lt;element name="modifyAggregatorCollectionFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "modifyAggregatorCollectionFault"
})
@XmlRootElement(name = "modifyAggregatorCollectionFault")
public class ModifyAggregatorCollectionFault {

    // The nested element has the same name as the root, so the fault text sits inside a
    // modifyAggregatorCollectionFault element within another one. The required flag only shapes
    // the schema. Without validation, a missing element unmarshals to null, and a null value is
    // left out on marshalling.
    @XmlElement(required = true)
    protected String modifyAggregatorCollectionFault;

    /**
     * Gets the value of the modifyAggregatorCollectionFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifyAggregatorCollectionFault() {
        // Returns null when the element was absent or never set.
        return modifyAggregatorCollectionFault;
    }

    /**
     * Sets the value of the modifyAggregatorCollectionFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifyAggregatorCollectionFault(String value) {
        this.modifyAggregatorCollectionFault = value;
    }

}
