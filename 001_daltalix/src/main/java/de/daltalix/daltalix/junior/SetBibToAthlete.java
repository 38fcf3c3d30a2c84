package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AthleteID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Bib" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="forceOverride" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="forceReassignment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "athleteID",
        "bib",
        "forceOverride",
        "forceReassignment"
})
@XmlRootElement(name = "setBibToAthlete")
public class SetBibToAthlete {

    // A primitive, so AthleteID is always written, and a document without it unmarshals as 0.
    @XmlElement(name = "AthleteID")
    protected int athleteID;
    // Optional. Null means no Bib element is sent, which is different from sending Bib 0.
    @XmlElement(name = "Bib")
    protected Integer bib;
    // No XmlElement, so the element names come from the fields: "forceOverride" and
    // "forceReassignment". Both stay null when absent.
    protected Boolean forceOverride;
    protected Boolean forceReassignment;

    /**
     * Gets the value of the athleteID property.
     */
    public int getAthleteID() {
        return athleteID;
    }

    /**
     * Sets the value of the athleteID property.
     */
    public void setAthleteID(int value) {
        this.athleteID = value;
    }

    /**
     * Gets the value of the bib property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getBib() {
        return bib;
    }

    /**
     * Sets the value of the bib property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setBib(Integer value) {
        this.bib = value;
    }

    /**
     * Gets the value of the forceOverride property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isForceOverride() {
        // Field access means JAXB reads the field directly, so the is-prefix on a Boolean getter
        // does not affect binding. Returns null when the element was absent, so using it directly
        // in a condition throws NullPointerException.
        return forceOverride;
    }

    /**
     * Sets the value of the forceOverride property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setForceOverride(Boolean value) {
        this.forceOverride = value;
    }

    /**
     * Gets the value of the forceReassignment property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isForceReassignment() {
        // Null when not supplied. Compare with Boolean.TRUE.equals rather than unboxing.
        return forceReassignment;
    }

    /**
     * Sets the value of the forceReassignment property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setForceReassignment(Boolean value) {
        this.forceReassignment = value;
    }

}
