/*
 * JAXB request wrapper for getResultAggregatorTree with an optional discipline id and an optional
 * competition id, written as DisciplinId then CompetitionId.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getResultAggregatorTree message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID",
    "competitionID"
})
@XmlRootElement(name = "getResultAggregatorTree")
public class GetResultAggregatorTree {

    // The element name here is DisciplinId, unlike DisciplinID in GetDisciplineInfo. XML names are
    // case-sensitive, so these are two distinct elements.
    @XmlElement(name = "DisciplinId")
    protected Integer disciplinID;

    // A null value omits CompetitionId.
    @XmlElement(name = "CompetitionId")
    protected Integer competitionID;

    public Integer getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(Integer value) {
        this.disciplinID = value;
    }

    public Integer getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(Integer value) {
        this.competitionID = value;
    }
}
