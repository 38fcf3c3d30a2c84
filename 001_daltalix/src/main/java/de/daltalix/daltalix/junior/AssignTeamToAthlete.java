package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teamID",
    "athleteID"
})
@XmlRootElement(name = "assignTeamToAthlete")
public class AssignTeamToAthlete {

    // Both IDs are primitive ints, so a missing element reads as 0 and both are always written; 0
    // cannot signal "not set". The wire names are capitalised by the annotations.
    @XmlElement(name = "TeamID")
    protected int teamID;
    @XmlElement(name = "AthleteID")
    protected int athleteID;

    /**
     * Gets the value of the teamID property.
     * 
     */
    public int getTeamID() {
        return teamID;
    }

    /**
     * Sets the value of the teamID property.
     * 
     */
    public void setTeamID(int value) {
        this.teamID = value;
    }

    /**
     * Gets the value of the athleteID property.
     * 
     */
    public int getAthleteID() {
        return athleteID;
    }

    /**
     * Sets the value of the athleteID property.
     * 
     */
    public void setAthleteID(int value) {
        this.athleteID = value;
    }

}
