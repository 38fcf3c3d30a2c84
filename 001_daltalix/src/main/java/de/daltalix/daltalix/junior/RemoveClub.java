/*
 * Request body naming a club to remove with two independent force flags, one for its athletes and
 * one for its billing, written in the order ClubID, ForceRemoveAthlete, ForceRemoveBilling.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeClub message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clubID",
    "forceRemoveAthlete",
    "forceRemoveBilling"
})
@XmlRootElement(name = "removeClub")
public class RemoveClub {

    @XmlElement(name = "ClubID")
    protected int clubID;

    // A Boolean wrapper, so an omitted element stays null, which differs from false; check for
    // null before unboxing.
    @XmlElement(name = "ForceRemoveAthlete")
    protected Boolean forceRemoveAthlete;

    // Same three states as the athlete flag, set separately from it.
    @XmlElement(name = "ForceRemoveBilling")
    protected Boolean forceRemoveBilling;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int value) {
        this.clubID = value;
    }

    public Boolean getForceRemoveAthlete() {
        return forceRemoveAthlete;
    }

    public void setForceRemoveAthlete(Boolean value) {
        this.forceRemoveAthlete = value;
    }

    public Boolean getForceRemoveBilling() {
        return forceRemoveBilling;
    }

    public void setForceRemoveBilling(Boolean value) {
        this.forceRemoveBilling = value;
    }
}
