/*
 * JAXB request wrapper for getPossibleDisciplinePlaces that takes an optional CompetitionId
 * followed by any number of SquadId elements.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getPossibleDisciplinePlaces message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionId",
    "squadId"
})
@XmlRootElement(name = "getPossibleDisciplinePlaces")
public class GetPossibleDisciplinePlaces {

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    // Unlike GetDisciplinePlaces, squad ids here are a list, and each Integer is written as its
    // own SquadId element.
    @XmlElement(name = "SquadId")
    protected List<Integer> squadId;

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    // The list is created on first call and returned live, so squads are added with
    // getSquadId().add(id).
    public List<Integer> getSquadId() {
        if (squadId == null) {
            squadId = new ArrayList<Integer>();
        }
        return this.squadId;
    }
}
