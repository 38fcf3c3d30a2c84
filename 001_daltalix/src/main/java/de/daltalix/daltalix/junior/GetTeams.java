/*
 * Request body for getTeams that filters by competition, age class, a name search and discipline,
 * marshaled in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getTeams message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "ageClassID",
    "name",
    "disciplinID"
})
@XmlRootElement(name = "getTeams")
public class GetTeams {

    // Every filter is nullable, and a null filter is left out of the message.
    @XmlElement(name = "CompetitionID")
    protected Integer competitionID;

    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    // This is a StringSearchType object rather than a plain String, so the Name element carries
    // nested content; null omits it.
    @XmlElement(name = "Name")
    protected StringSearchType name;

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

    // Returns the stored object itself, so changing it also changes this request.
    public StringSearchType getName() {
        return name;
    }

    public void setName(StringSearchType value) {
        this.name = value;
    }

    public Integer getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(Integer value) {
        this.disciplinID = value;
    }
}
