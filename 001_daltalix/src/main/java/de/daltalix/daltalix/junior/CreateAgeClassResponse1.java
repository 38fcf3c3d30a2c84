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
 *         &lt;element name="AgeClass" type="{http://www.daltalix.de/DaltaLix/Junior/}AgeClassType"/>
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
    "ageClass"
})
@XmlRootElement(name = "createAgeClassResponse1")
public class CreateAgeClassResponse1 {

    // The response carries exactly one AgeClass element, named by the annotation. The field is
    // null until it is set or unmarshalled, and this class does not reject null.
    @XmlElement(name = "AgeClass", required = true)
    protected AgeClassType ageClass;

    /**
     * Gets the value of the ageClass property.
     * 
     * @return
     *     possible object is
     *     {@link AgeClassType }
     *     
     */
    public AgeClassType getAgeClass() {
        return ageClass;
    }

    /**
     * Sets the value of the ageClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link AgeClassType }
     *     
     */
    public void setAgeClass(AgeClassType value) {
        this.ageClass = value;
    }

}
