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
 *         &lt;element name="Bib" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "bib"
})
@XmlRootElement(name = "removeBibFromAthlete")
public class RemoveBibFromAthlete {

    // A primitive int cannot be null, so an absent Bib element unmarshals to 0. That is
    // indistinguishable from a bib of 0, and the element is always written on output.
    @XmlElement(name = "Bib")
    protected int bib;

    /**
     * Gets the value of the bib property.
     * 
     */
    public int getBib() {
        return bib;
    }

    /**
     * Sets the value of the bib property.
     * 
     */
    public void setBib(int value) {
        this.bib = value;
    }

}
