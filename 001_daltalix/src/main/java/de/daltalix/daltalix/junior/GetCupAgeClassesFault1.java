package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail with one required message string. Its element is named after the field,
 * getCupAgeClassesFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCupAgeClassesFault"
})
@XmlRootElement(name = "getCupAgeClassesFault1")
public class GetCupAgeClassesFault1 {

    @XmlElement(required = true)
    protected String getCupAgeClassesFault;

    /**
     * Gets the value of the getCupAgeClassesFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetCupAgeClassesFault() {
        return getCupAgeClassesFault;
    }

    /**
     * Sets the value of the getCupAgeClassesFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetCupAgeClassesFault(String value) {
        this.getCupAgeClassesFault = value;
    }

}
