/*
 * Carries the request body of addSquad: the competition, the squad data, an optional age class,
 * the team ids to attach and two force flags. JAXB binds the fields directly and writes them in
 * propOrder sequence.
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
 * Wrapper of the addSquad message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "squadInfo",
    "ageClassID",
    "assignedTeamIDs",
    "forceTeamReassignment",
    "forceRemoveAssignedResults"
})
@XmlRootElement(name = "addSquad")
public class AddSquad {

    // Primitive: always marshalled, 0 if absent on input.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    @XmlElement(name = "SquadInfo")
    protected SquadInfoDataType squadInfo;

    // Boxed, so the age class is optional and null omits AgeClassID.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    // Each id becomes its own repeated AssignedTeamIDs element; there is no setter, so callers add
    // ids through getAssignedTeamIDs.
    @XmlElement(name = "AssignedTeamIDs")
    protected List<Integer> assignedTeamIDs;

    // A primitive boolean is always written and defaults to false. The boxed flag below can
    // instead be left out entirely by setting it to null.
    @XmlElement(name = "forceTeamReassignment")
    protected boolean forceTeamReassignment;

    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public SquadInfoDataType getSquadInfo() {
        return squadInfo;
    }

    public void setSquadInfo(SquadInfoDataType value) {
        this.squadInfo = value;
    }

    public Integer getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }

    // Creates the list on first use and returns the live list itself, so adding to the result
    // changes the request. An empty list writes no AssignedTeamIDs elements.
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

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }
}
