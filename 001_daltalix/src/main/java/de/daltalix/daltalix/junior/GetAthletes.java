/*
 * Athlete search request whose seven filters are all optional: competition, age class, team, bib,
 * given name, surname and discipline. Numeric filters are boxed Integers and the two name filters
 * are StringSearchType objects, so any filter left null is omitted from the XML. Elements follow
 * propOrder, which must name every field exactly as spelled.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getAthletes message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "ageClassID",
    "teamID",
    "bib",
    "givenName",
    "surName",
    "disciplinID"
})
@XmlRootElement(name = "getAthletes")
public class GetAthletes {

    @XmlElement(name = "CompetitionID")
    protected Integer competitionID;

    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    @XmlElement(name = "TeamID")
    protected Integer teamID;

    // Bib is a number here; null means no bib filter, whereas 0 would be sent as an explicit bib
    // value.
    @XmlElement(name = "Bib")
    protected Integer bib;

    @XmlElement(name = "GivenName")
    protected StringSearchType givenName;

    @XmlElement(name = "SurName")
    protected StringSearchType surName;

    // Spelled DisciplinID in both field and element; propOrder relies on that field spelling.
    @XmlElement(name = "DisciplinID")
    protected Integer disciplinID;

    public Integer getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(Integer value) {
        this.competitionID = value;
    }

    public Integer getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer value) {
        this.teamID = value;
    }

    public Integer getBib() {
        return bib;
    }

    public void setBib(Integer value) {
        this.bib = value;
    }

    public StringSearchType getGivenName() {
        return givenName;
    }

    public void setGivenName(StringSearchType value) {
        this.givenName = value;
    }

    public StringSearchType getSurName() {
        return surName;
    }

    public void setSurName(StringSearchType value) {
        this.surName = value;
    }

    public Integer getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(Integer value) {
        this.disciplinID = value;
    }
}
