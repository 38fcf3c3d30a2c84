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
 *         &lt;element name="AthleteTeamIDret" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NotAParticipantWarning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ResultID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "athleteTeamIDret",
        "notAParticipantWarning",
        "resultID"
})
@XmlRootElement(name = "setResultResponse1")
public class SetResultResponse1 {

    // A primitive int, always written. A missing AthleteTeamIDret reads as 0, not null.
    @XmlElement(name = "AthleteTeamIDret")
    protected int athleteTeamIDret;
    // A primitive boolean. When the element is absent it reads as false, indistinguishable from an
    // explicit false.
    @XmlElement(name = "NotAParticipantWarning")
    protected boolean notAParticipantWarning;
    // The only optional element here. Null means no ResultID was returned, so check for null
    // before unboxing.
    @XmlElement(name = "ResultID")
    protected Integer resultID;

    /**
     * Gets the value of the athleteTeamIDret property.
     */
    public int getAthleteTeamIDret() {
        return athleteTeamIDret;
    }

    /**
     * Sets the value of the athleteTeamIDret property.
     */
    public void setAthleteTeamIDret(int value) {
        this.athleteTeamIDret = value;
    }

    /**
     * Gets the value of the notAParticipantWarning property.
     */
    public boolean isNotAParticipantWarning() {
        return notAParticipantWarning;
    }

    /**
     * Sets the value of the notAParticipantWarning property.
     */
    public void setNotAParticipantWarning(boolean value) {
        this.notAParticipantWarning = value;
    }

    /**
     * Gets the value of the resultID property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getResultID() {
        // May return null, which is distinct from a ResultID of 0.
        return resultID;
    }

    /**
     * Sets the value of the resultID property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setResultID(Integer value) {
        this.resultID = value;
    }

}
