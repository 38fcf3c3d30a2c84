/*
 * JAXB request wrapper for getDisciplines with the optional filters CompetitionID, Name and
 * AgeClassID, written in that order. The name filter is a StringSearchType object rather than a
 * plain value, so it is marshalled as a nested element with that type's own content.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDisciplines message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "name",
    "ageClassID"
})
@XmlRootElement(name = "getDisciplines")
public class GetDisciplines {

    @XmlElement(name = "CompetitionID")
    protected Integer competitionID;

    // A null value omits the Name filter entirely.
    @XmlElement(name = "Name")
    protected StringSearchType name;

    // This is a boxed Integer, so null drops AgeClassID from the request.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    public Integer getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(Integer value) {
        this.competitionID = value;
    }

    public StringSearchType getName() {
        return name;
    }

    public void setName(StringSearchType value) {
        this.name = value;
    }

    public Integer getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }
}
