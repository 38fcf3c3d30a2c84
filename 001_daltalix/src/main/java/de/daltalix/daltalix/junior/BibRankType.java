/*
 * Links a bib to its rank, the id of the result behind that rank and, where one exists, the
 * athlete.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A rank recorded for a bib.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BibRankType", propOrder = {
    "bib",
    "rank",
    "resultID",
    "athleteID"
})
public class BibRankType {

    // Primitive: always written, 0 if absent.
    @XmlElement(name = "Bib")
    protected int bib;
    @XmlElement(name = "Rank")
    protected int rank;
    // Primitive, unlike the boxed AthleteID below, so a result id is always written.
    @XmlElement(name = "ResultID")
    protected int resultID;
    // Null for a bib without an athlete.
    @XmlElement(name = "AthleteID")
    protected Integer athleteID;

    public int getBib() {
        return bib;
    }

    public void setBib(int value) {
        this.bib = value;
    }

    // Returns 0 when the Rank element was absent.
    public int getRank() {
        return rank;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    public int getResultID() {
        return resultID;
    }

    public void setResultID(int value) {
        this.resultID = value;
    }

    public Integer getAthleteID() {
        return athleteID;
    }

    public void setAthleteID(Integer value) {
        this.athleteID = value;
    }

}
