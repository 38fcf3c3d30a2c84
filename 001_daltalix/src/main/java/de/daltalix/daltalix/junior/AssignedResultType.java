/*
 * Adds the result id, attempt, athlete id and team ids to the inherited result data.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A result in a result table, with its attempt and the athlete or teams it belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedResultType", propOrder = {
    "resultID",
    "attempt",
    "athleteId",
    "teamId"
})
public class AssignedResultType
    extends ResultType
{

    // Boxed, so ResultID is optional; null omits it.
    @XmlElement(name = "ResultID")
    protected Integer resultID;
    // Primitive: always written, 0 when absent.
    @XmlElement(name = "Attempt")
    protected int attempt;
    @XmlElement(name = "AthleteId")
    protected Integer athleteId;
    // A list in which each id is written as its own TeamId element, so a result can carry several
    // teams.
    @XmlElement(name = "TeamId", type = Integer.class)
    protected List<Integer> teamId;

    public Integer getResultID() {
        return resultID;
    }

    public void setResultID(Integer value) {
        this.resultID = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }

    public Integer getAthleteId() {
        return athleteId;
    }

    public void setAthleteId(Integer value) {
        this.athleteId = value;
    }

    // Creates the list on first call and returns it live; an empty list writes no TeamId elements.
    public List<Integer> getTeamId() {
        if (teamId == null) {
            teamId = new ArrayList<Integer>();
        }
        return this.teamId;
    }

}
