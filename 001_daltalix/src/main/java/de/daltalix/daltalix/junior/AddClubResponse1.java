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
 *         &lt;element name="Club" type="{http://www.daltalix.de/DaltaLix/Junior/}ClubType"/>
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
    "club"
})
@XmlRootElement(name = "addClubResponse1")
public class AddClubResponse1 {

    // The element is written as "Club" because of the annotation. Renaming the field is harmless
    // only if the "club" entry in propOrder is renamed too. Required is not checked by this class,
    // and setClub accepts null.
    @XmlElement(name = "Club", required = true)
    protected ClubType club;

    /**
     * Gets the value of the club property.
     * 
     * @return
     *     possible object is
     *     {@link ClubType }
     *     
     */
    public ClubType getClub() {
        return club;
    }

    /**
     * Sets the value of the club property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClubType }
     *     
     */
    public void setClub(ClubType value) {
        this.club = value;
    }

}
