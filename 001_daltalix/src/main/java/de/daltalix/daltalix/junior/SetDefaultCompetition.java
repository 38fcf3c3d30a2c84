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
 *         &lt;element name="CompetitionID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "competitionID"
})
@XmlRootElement(name = "setDefaultCompetition")
public class SetDefaultCompetition {

    // The element is named "CompetitionID" with a capital C. As a primitive int, it is always
    // written, and a missing element reads as 0.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    /**
     * Gets the value of the competitionID property.
     */
    public int getCompetitionID() {
        // Returns 0 both for an explicit 0 and for an absent element. The two cannot be told apart
        // here.
        return competitionID;
    }

    /**
     * Sets the value of the competitionID property.
     */
    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

}
