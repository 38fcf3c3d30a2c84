package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A problem found in the ranking of a result table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RankingIssueType", propOrder = {
    "disciplin",
    "attempt",
    "invalidRank",
    "missingRanks",
    "participants"
})
public class RankingIssueType {

    @XmlElement(name = "Disciplin", required = true)
    protected DisciplinType disciplin;
    @XmlElement(name = "Attempt")
    protected int attempt;
    // The first rank that the ties before it leave no room for (e.g. 2 in 1, 1, 1, 2); null if
    // there is none.
    @XmlElement(name = "InvalidRank")
    protected Integer invalidRank;
    // Ranks skipped without a tie to explain the gap (e.g. 3 in 1, 2, 4).
    @XmlElement(name = "MissingRanks")
    protected List<MissingRankType> missingRanks;
    // All ranked participants of the attempt, best rank first.
    @XmlElement(name = "Participants")
    protected List<ParticipantRankType> participants;

    public DisciplinType getDisciplin() {
        return disciplin;
    }

    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }

    public Integer getInvalidRank() {
        return invalidRank;
    }

    public void setInvalidRank(Integer value) {
        this.invalidRank = value;
    }

    public List<MissingRankType> getMissingRanks() {
        if (missingRanks == null) {
            missingRanks = new ArrayList<MissingRankType>();
        }
        return this.missingRanks;
    }

    public List<ParticipantRankType> getParticipants() {
        if (participants == null) {
            participants = new ArrayList<ParticipantRankType>();
        }
        return this.participants;
    }

}
