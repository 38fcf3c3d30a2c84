/*
 * Request wrapper for setResult, holding a discipline id, an attempt number, a result and several
 * nullable fields. JAXB writes them in the sequence DisciplinID, AthleteBib,
 * removeAmbiguousResults, LaneHeat, AthleteId, TeamId, DiscResult, Attempt.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setResult message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "discipliNID",
    "athleteBib",
    "removeAmbiguousResults",
    "laneHeat",
    "athleteId",
    "teamId",
    "discResult",
    "attempt"
})
@XmlRootElement(name = "setResult")
public class SetResult {

    // The propOrder entry must match this field name exactly, discipliNID, even though the element
    // is named DisciplinID. Renaming one without the other makes JAXB fail with an annotation
    // error when it builds its context.
    @XmlElement(name = "DisciplinID")
    protected int discipliNID;

    // AthleteBib, LaneHeat, AthleteId and TeamId are all boxed or reference types, so each is null
    // when its element is omitted. Nothing in this class requires any of them to be set.
    @XmlElement(name = "AthleteBib")
    protected Integer athleteBib;

    @XmlElement(name = "removeAmbiguousResults")
    protected Boolean removeAmbiguousResults;

    @XmlElement(name = "LaneHeat")
    protected LaneHeatType laneHeat;

    @XmlElement(name = "AthleteId")
    protected Integer athleteId;

    @XmlElement(name = "TeamId")
    protected Integer teamId;

    @XmlElement(name = "DiscResult")
    protected ResultType discResult;

    // A primitive, so an omitted Attempt arrives as 0, while the boxed fields above arrive as
    // null.
    @XmlElement(name = "Attempt")
    protected int attempt;

    public int getDiscipliNID() {
        return discipliNID;
    }

    public void setDiscipliNID(int value) {
        this.discipliNID = value;
    }

    public Integer getAthleteBib() {
        return athleteBib;
    }

    public void setAthleteBib(Integer value) {
        this.athleteBib = value;
    }

    public Boolean getRemoveAmbiguousResults() {
        return removeAmbiguousResults;
    }

    public void setRemoveAmbiguousResults(Boolean value) {
        this.removeAmbiguousResults = value;
    }

    public LaneHeatType getLaneHeat() {
        return laneHeat;
    }

    public void setLaneHeat(LaneHeatType value) {
        this.laneHeat = value;
    }

    public Integer getAthleteId() {
        return athleteId;
    }

    public void setAthleteId(Integer value) {
        this.athleteId = value;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer value) {
        this.teamId = value;
    }

    public ResultType getDiscResult() {
        return discResult;
    }

    public void setDiscResult(ResultType value) {
        this.discResult = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }
}
