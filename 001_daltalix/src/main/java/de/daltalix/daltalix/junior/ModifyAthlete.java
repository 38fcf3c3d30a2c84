/*
 * Holds the request body for modifyAthlete: the athlete id, the new athlete data and a set of
 * switches sent with the change, written in the propOrder sequence, which must list every mapped
 * Java field name. Fields typed boolean or int are always sent and read back as false or 0 when
 * absent. Boolean and Integer fields stay null when absent and are then omitted, so only for those
 * can "not given" be told apart from false or 0.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyAthlete message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteId",
    "athleteInfo",
    "removeTeam",
    "teamId",
    "allowReassignBibs",
    "forceRemoveBibs",
    "forceAmbiguousBibs",
    "forceAmbiguousBibTeam",
    "forceRemoveAssignedResults",
    "removeClub",
    "clubId"
})
@XmlRootElement(name = "modifyAthlete")
public class ModifyAthlete {

    @XmlElement(name = "AthleteID")
    protected int athleteId;

    @XmlElement(name = "AthleteInfo")
    protected AthleteInfoDataType athleteInfo;

    // RemoveTeam and TeamID form an optional pair; nothing in this class checks whether both, one
    // or neither is set.
    @XmlElement(name = "RemoveTeam")
    protected Boolean removeTeam;

    @XmlElement(name = "TeamID")
    protected Integer teamId;

    // Unlike the other force switches, this one and forceRemoveBibs are primitives, so they are
    // always serialized, as false when never set.
    @XmlElement(name = "AllowReassignBibs")
    protected boolean allowReassignBibs;

    @XmlElement(name = "ForceRemoveBibs")
    protected boolean forceRemoveBibs;

    @XmlElement(name = "ForceAmbiguousBibs")
    protected Boolean forceAmbiguousBibs;

    @XmlElement(name = "ForceAmbiguousBibTeam")
    protected Boolean forceAmbiguousBibTeam;

    // Mapped to lowercase forceRemoveAssignedResults while its neighbours start with a capital
    // letter; the receiver matches names case-sensitively, so this spelling must stay.
    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    // An optional pair like RemoveTeam and TeamID; both are null and omitted unless set.
    @XmlElement(name = "RemoveClub")
    protected Boolean removeClub;

    @XmlElement(name = "ClubID")
    protected Integer clubId;

    public int getAthleteId() {
        return athleteId;
    }

    public void setAthleteId(int value) {
        this.athleteId = value;
    }

    public AthleteInfoDataType getAthleteInfo() {
        return athleteInfo;
    }

    public void setAthleteInfo(AthleteInfoDataType value) {
        this.athleteInfo = value;
    }

    public Boolean getRemoveTeam() {
        return removeTeam;
    }

    public void setRemoveTeam(Boolean value) {
        this.removeTeam = value;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer value) {
        this.teamId = value;
    }

    public boolean isAllowReassignBibs() {
        return allowReassignBibs;
    }

    public void setAllowReassignBibs(boolean value) {
        this.allowReassignBibs = value;
    }

    public boolean isForceRemoveBibs() {
        return forceRemoveBibs;
    }

    public void setForceRemoveBibs(boolean value) {
        this.forceRemoveBibs = value;
    }

    public Boolean getForceAmbiguousBibs() {
        return forceAmbiguousBibs;
    }

    public void setForceAmbiguousBibs(Boolean value) {
        this.forceAmbiguousBibs = value;
    }

    public Boolean getForceAmbiguousBibTeam() {
        return forceAmbiguousBibTeam;
    }

    public void setForceAmbiguousBibTeam(Boolean value) {
        this.forceAmbiguousBibTeam = value;
    }

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }

    public Boolean getRemoveClub() {
        return removeClub;
    }

    public void setRemoveClub(Boolean value) {
        this.removeClub = value;
    }

    public Integer getClubId() {
        return clubId;
    }

    public void setClubId(Integer value) {
        this.clubId = value;
    }
}
