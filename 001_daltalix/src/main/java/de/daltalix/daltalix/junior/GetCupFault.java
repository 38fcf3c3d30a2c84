package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail with one required message string. Its element is named after the field,
 * getCupFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCupFault"
})
@XmlRootElement(name = "getCupFault")
public class GetCupFault {

    @XmlElement(required = true)
    protected String getCupFault;

    /**
     * Gets the value of the getCupFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetCupFault() {
        return getCupFault;
    }

    /**
     * Sets the value of the getCupFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetCupFault(String value) {
        this.getCupFault = value;
    }

}
