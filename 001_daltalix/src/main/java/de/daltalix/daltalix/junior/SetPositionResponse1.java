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
 *         &lt;element name="MovedOtherAthletes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "movedOtherAthletes"
})
@XmlRootElement(name = "setPositionResponse1")
public class SetPositionResponse1 {

    // A primitive boolean, so MovedOtherAthletes is always written. A response lacking the element
    // unmarshals as false, the same as an explicit false.
    @XmlElement(name = "MovedOtherAthletes")
    protected boolean movedOtherAthletes;

    /**
     * Gets the value of the movedOtherAthletes property.
     */
    public boolean isMovedOtherAthletes() {
        // The is-prefix suits a primitive boolean. The result cannot signal absence.
        return movedOtherAthletes;
    }

    /**
     * Sets the value of the movedOtherAthletes property.
     */
    public void setMovedOtherAthletes(boolean value) {
        this.movedOtherAthletes = value;
    }

}
