package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail with a single required message string. No name is given, so the element is named
 * after the field, getAggregatorCollectionFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getAggregatorCollectionFault"
})
@XmlRootElement(name = "getAggregatorCollectionFault")
public class GetAggregatorCollectionFault {

    @XmlElement(required = true)
    protected String getAggregatorCollectionFault;

    /**
     * Gets the value of the getAggregatorCollectionFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetAggregatorCollectionFault() {
        return getAggregatorCollectionFault;
    }

    /**
     * Sets the value of the getAggregatorCollectionFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetAggregatorCollectionFault(String value) {
        this.getAggregatorCollectionFault = value;
    }

}
