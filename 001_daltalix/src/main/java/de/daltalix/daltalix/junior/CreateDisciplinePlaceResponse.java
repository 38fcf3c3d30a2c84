/*
 * Response body of createDisciplinePlace that returns the created place as a single
 * DisciplinePlace element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createDisciplinePlaceResponse message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinePlace"
})
@XmlRootElement(name = "createDisciplinePlaceResponse")
public class CreateDisciplinePlaceResponse {

    // Null when the DisciplinePlace element is absent, so a caller cannot assume the place was
    // returned.
    @XmlElement(name = "DisciplinePlace")
    protected DisciplinePlaceType disciplinePlace;

    public DisciplinePlaceType getDisciplinePlace() {
        return disciplinePlace;
    }

    public void setDisciplinePlace(DisciplinePlaceType value) {
        this.disciplinePlace = value;
    }
}
