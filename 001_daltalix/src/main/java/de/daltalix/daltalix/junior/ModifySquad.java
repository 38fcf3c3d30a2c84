/*
 * Holds the request body for modifySquad: the squad id, its new data, an optional age class id, a
 * list of assigned team ids and five force switches. Four switches are primitive booleans and are
 * always sent, while forceRemoveAssignedResults is a Boolean omitted when null. The team id list
 * is created lazily by its getter and has no setter, so callers add ids through the list that the
 * getter returns.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifySquad message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squadId",
    "squadInfo",
    "ageClassId",
    "assignedTeamIDs",
    "forceTeamReassignment",
    "forceAgeClassDisc",
    "forceAgeClassTeam",
    "forceOrderIndex",
    "forceRemoveAssignedResults"
})
@XmlRootElement(name = "modifySquad")
public class ModifySquad {

    // Primitive int: an absent SquadID reads as 0.
    @XmlElement(name = "SquadID")
    protected int squadId;

    @XmlElement(name = "SquadInfo")
    protected SquadInfoDataType squadInfo;

    // Integer, so null means no AgeClassID element is written.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassId;

    // One AssignedTeamIDs element per id, in list order.
    @XmlElement(name = "AssignedTeamIDs")
    protected List<Integer> assignedTeamIDs;

    // This and the next three force flags are primitives, so an unset flag is sent as false rather
    // than left out.
    @XmlElement(name = "forceTeamReassignment")
    protected boolean forceTeamReassignment;

    @XmlElement(name = "forceAgeClassDisc")
    protected boolean forceAgeClassDisc;

    @XmlElement(name = "forceAgeClassTeam")
    protected boolean forceAgeClassTeam;

    @XmlElement(name = "forceOrderIndex")
    protected boolean forceOrderIndex;

    // The only boxed flag here; null omits it, distinguishing "not given" from false.
    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    public int getSquadId() {
        return squadId;
    }

    public void setSquadId(int value) {
        this.squadId = value;
    }

    public SquadInfoDataType getSquadInfo() {
        return squadInfo;
    }

    public void setSquadInfo(SquadInfoDataType value) {
        this.squadInfo = value;
    }

    public Integer getAgeClassId() {
        return ageClassId;
    }

    public void setAgeClassId(Integer value) {
        this.ageClassId = value;
    }

    // Lazily creates and returns the live list; callers add ids to the result, for example
    // getAssignedTeamIDs().add(3). An empty list writes no elements.
    public List<Integer> getAssignedTeamIDs() {
        if (assignedTeamIDs == null) {
            assignedTeamIDs = new ArrayList<Integer>();
        }
        return this.assignedTeamIDs;
    }

    public boolean isForceTeamReassignment() {
        return forceTeamReassignment;
    }

    public void setForceTeamReassignment(boolean value) {
        this.forceTeamReassignment = value;
    }

    public boolean isForceAgeClassDisc() {
        return forceAgeClassDisc;
    }

    public void setForceAgeClassDisc(boolean value) {
        this.forceAgeClassDisc = value;
    }

    public boolean isForceAgeClassTeam() {
        return forceAgeClassTeam;
    }

    public void setForceAgeClassTeam(boolean value) {
        this.forceAgeClassTeam = value;
    }

    public boolean isForceOrderIndex() {
        return forceOrderIndex;
    }

    public void setForceOrderIndex(boolean value) {
        this.forceOrderIndex = value;
    }

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }
}
