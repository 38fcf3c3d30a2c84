/*
 * Describes the layout of a result table as a JAXB-mapped bean. Its four elements are written in
 * the order ResultsPerRow, Team, ResultUnitPattern, LowerValuesAreHigherRanked.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The format of a result table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultTableType", propOrder = {
    "resultsPerRow",
    "team",
    "resultUnitPattern",
    "lowerValuesAreHigherRanked"
})
public class ResultTableType {

    // The primitive int and boolean fields fall back to 0 and false when their elements are
    // missing, so an absent value cannot be told apart from an explicit zero or false.
    @XmlElement(name = "ResultsPerRow")
    protected int resultsPerRow;
    @XmlElement(name = "Team")
    protected boolean team;
    @XmlElement(name = "ResultUnitPattern")
    protected String resultUnitPattern;
    // This is a boxed Boolean, unlike team, so null here means the element was absent. Callers
    // must check for null before unboxing to avoid a NullPointerException.
    @XmlElement(name = "LowerValuesAreHigherRanked")
    protected Boolean lowerValuesAreHigherRanked;

    public int getResultsPerRow() {
        return resultsPerRow;
    }

    public void setResultsPerRow(int value) {
        this.resultsPerRow = value;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean value) {
        this.team = value;
    }

    public String getResultUnitPattern() {
        return resultUnitPattern;
    }

    public void setResultUnitPattern(String value) {
        this.resultUnitPattern = value;
    }

    public Boolean getLowerValuesAreHigherRanked() {
        return lowerValuesAreHigherRanked;
    }

    public void setLowerValuesAreHigherRanked(Boolean value) {
        this.lowerValuesAreHigherRanked = value;
    }

}
