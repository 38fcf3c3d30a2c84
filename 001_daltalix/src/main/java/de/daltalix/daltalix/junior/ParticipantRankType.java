/*
 * Represents one ranked result as a named XML type with the result id, its rank and the athlete or
 * team holding it; without a root element it is marshalled only inside another element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The rank of a participant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantRankType", propOrder = {
    "resultID",
    "rank",
    "athleteID",
    "teamID"
})
public class ParticipantRankType {

    // Primitive int, so it is always written; 0 when unset.
    @XmlElement(name = "ResultID")
    protected int resultID;
    // Primitive int: an absent Rank element reads as 0, which cannot be told apart from an
    // explicit 0.
    @XmlElement(name = "Rank")
    protected int rank;
    // Null where the result is not held by an athlete (team disciplines, lanes without participant).
    @XmlElement(name = "AthleteID")
    protected Integer athleteID;
    // Optional like AthleteID; nothing here requires exactly one of the two to be set.
    @XmlElement(name = "TeamID")
    protected Integer teamID;

    public int getResultID() {
        return resultID;
    }

    public void setResultID(int value) {
        this.resultID = value;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    public Integer getAthleteID() {
        return athleteID;
    }

    public void setAthleteID(Integer value) {
        this.athleteID = value;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer value) {
        this.teamID = value;
    }

}
