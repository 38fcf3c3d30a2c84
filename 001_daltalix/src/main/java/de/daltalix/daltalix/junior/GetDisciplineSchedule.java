/*
 * JAXB request wrapper for getDisciplineSchedule with three optional Integer filters, emitted in
 * the order CompetitionId, DisciplineId, DisciplinePlaceMapId as propOrder fixes. Because access
 * is FIELD, propOrder names fields rather than getters: renaming a getter leaves the XML
 * unchanged, but renaming a field also requires updating propOrder.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDisciplineSchedule message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionId",
    "disciplineId",
    "disciplinePlaceMapId"
})
@XmlRootElement(name = "getDisciplineSchedule")
public class GetDisciplineSchedule {

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    @XmlElement(name = "DisciplineId")
    protected Integer disciplineId;

    // A null value leaves DisciplinePlaceMapId out of the request.
    @XmlElement(name = "DisciplinePlaceMapId")
    protected Integer disciplinePlaceMapId;

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    public Integer getDisciplineId() {
        return disciplineId;
    }

    public void setDisciplineId(Integer value) {
        this.disciplineId = value;
    }

    public Integer getDisciplinePlaceMapId() {
        return disciplinePlaceMapId;
    }

    public void setDisciplinePlaceMapId(Integer value) {
        this.disciplinePlaceMapId = value;
    }
}
