/*
 * Holds the request body for modifyTeam: the team id, its new data, an optional age class id with
 * a force flag, and an optional billing club pair. Only teamId is a primitive; every other field
 * may be null and is then omitted.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyTeam message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teamId",
    "teamInfo",
    "ageClassId",
    "forceAgeClass",
    "removeBillingClub",
    "billingClubId"
})
@XmlRootElement(name = "modifyTeam")
public class ModifyTeam {

    // Primitive int: always marshalled, 0 when never set.
    @XmlElement(name = "TeamID")
    protected int teamId;

    @XmlElement(name = "TeamInfo")
    protected TeamInfoDataType teamInfo;

    // Mapped to lowercase ageClassID, unlike AgeClassID in ModifySquad; the element names are
    // case-sensitive, so the two must not be unified.
    @XmlElement(name = "ageClassID")
    protected Integer ageClassId;

    // Boolean, so null omits the element rather than sending false.
    @XmlElement(name = "forceAgeClass")
    protected Boolean forceAgeClass;

    // RemoveBillingClub and BillingClubID form an optional pair; this class does not check how
    // they are combined.
    @XmlElement(name = "RemoveBillingClub")
    protected Boolean removeBillingClub;

    @XmlElement(name = "BillingClubID")
    protected Integer billingClubId;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int value) {
        this.teamId = value;
    }

    public TeamInfoDataType getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(TeamInfoDataType value) {
        this.teamInfo = value;
    }

    public Integer getAgeClassId() {
        return ageClassId;
    }

    public void setAgeClassId(Integer value) {
        this.ageClassId = value;
    }

    public Boolean getForceAgeClass() {
        return forceAgeClass;
    }

    public void setForceAgeClass(Boolean value) {
        this.forceAgeClass = value;
    }

    public Boolean getRemoveBillingClub() {
        return removeBillingClub;
    }

    public void setRemoveBillingClub(Boolean value) {
        this.removeBillingClub = value;
    }

    public Integer getBillingClubId() {
        return billingClubId;
    }

    public void setBillingClubId(Integer value) {
        this.billingClubId = value;
    }
}
