/*
 * Request wrapper for shiftRanking, carrying four ints, DisciplineID, Attempt, StartRank and
 * Offset, written in that order. The accessors only copy them in and out.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the shiftRanking message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplineID",
    "attempt",
    "startRank",
    "offset"
})
@XmlRootElement(name = "shiftRanking")
public class ShiftRanking {

    // All four fields are primitive, so any element missing from the message becomes 0 and cannot
    // be told apart from an explicitly sent 0.
    @XmlElement(name = "DisciplineID")
    protected int disciplineID;

    @XmlElement(name = "Attempt")
    protected int attempt;

    @XmlElement(name = "StartRank")
    protected int startRank;

    // A plain int with no range check here, so a negative value passes through unchanged.
    @XmlElement(name = "Offset")
    protected int offset;

    public int getDisciplineID() {
        return disciplineID;
    }

    public void setDisciplineID(int value) {
        this.disciplineID = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }

    public int getStartRank() {
        return startRank;
    }

    public void setStartRank(int value) {
        this.startRank = value;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int value) {
        this.offset = value;
    }
}
