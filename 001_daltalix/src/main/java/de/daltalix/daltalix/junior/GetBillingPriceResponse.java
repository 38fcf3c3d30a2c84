/*
 * Response with a single float billingPrice element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getBillingPriceResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "billingPrice"
})
@XmlRootElement(name = "getBillingPriceResponse")
public class GetBillingPriceResponse {

    // A float keeps about seven significant digits, so a price such as 0.1 is held as the nearest
    // float value; a missing element reads as 0.0.
    @XmlElement(name = "billingPrice")
    protected float billingPrice;

    public float getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(float value) {
        this.billingPrice = value;
    }
}
