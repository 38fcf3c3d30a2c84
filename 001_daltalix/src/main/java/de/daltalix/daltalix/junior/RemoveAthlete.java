/*
 * Request body naming an athlete to remove plus a flag for forced removal; JAXB writes AthleteID
 * before forceRemove.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeAthlete message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteID",
    "forceRemove"
})
@XmlRootElement(name = "removeAthlete")
public class RemoveAthlete {

    // Reads as 0 when the AthleteID element is absent.
    @XmlElement(name = "AthleteID")
    protected int athleteID;

    // Primitive boolean, so an omitted forceRemove element means false; a missing flag cannot be
    // told apart from an explicit false.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemove;

    public int getAthleteID() {
        return athleteID;
    }

    public void setAthleteID(int value) {
        this.athleteID = value;
    }

    public boolean isForceRemove() {
        return forceRemove;
    }

    public void setForceRemove(boolean value) {
        this.forceRemove = value;
    }
}
