/*
 * Maps a cup team to XML through its fields: a numeric team id, a required name and any number of
 * assigned competition teams, written in that order. With field access, JAXB reads and writes the
 * fields directly, and the accessors serve application code.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A cup team with the competition teams assigned to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupTeamType", propOrder = {
    "teamID",
    "name",
    "assignedTeams"
})
public class CupTeamType {

    // Primitive int, so a missing TeamID element leaves 0 rather than null.
    @XmlElement(name = "TeamID")
    protected int teamID;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "AssignedTeams")
    protected List<CompetitionTeamType> assignedTeams;

    public int getTeamID() {
        return teamID;
    }

    public void setTeamID(int value) {
        this.teamID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Creates the list on the first call and returns the live list, so callers add or remove teams
    // through it because there is no setter; each entry becomes its own AssignedTeams element.
    public List<CompetitionTeamType> getAssignedTeams() {
        if (assignedTeams == null) {
            assignedTeams = new ArrayList<CompetitionTeamType>();
        }
        return this.assignedTeams;
    }
}
