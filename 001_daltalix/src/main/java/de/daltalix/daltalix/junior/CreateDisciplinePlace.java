/*
 * Request body that creates a discipline place. It is marshalled as the place's info, then the ids
 * of the disciplines tied to it, then the competition id.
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
 * Wrapper of the createDisciplinePlace message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinePlaceInfo",
    "associatedDisciplines",
    "competitionId"
})
@XmlRootElement(name = "createDisciplinePlace")
public class CreateDisciplinePlace {

    @XmlElement(name = "DisciplinePlaceInfo")
    protected DisciplinePlaceInfoDataType disciplinePlaceInfo;

    // Discipline ids kept in list order. This class does no checks, so duplicates or an empty list
    // pass through unchanged and each entry becomes its own AssociatedDisciplines element.
    @XmlElement(name = "AssociatedDisciplines")
    protected List<Integer> associatedDisciplines;

    // Primitive int, defaulting to 0 when CompetitionId is missing.
    @XmlElement(name = "CompetitionId")
    protected int competitionId;

    public DisciplinePlaceInfoDataType getDisciplinePlaceInfo() {
        return disciplinePlaceInfo;
    }

    public void setDisciplinePlaceInfo(DisciplinePlaceInfoDataType value) {
        this.disciplinePlaceInfo = value;
    }

    // Live list, created empty on first call; callers append discipline ids to it because there is
    // no setter.
    public List<Integer> getAssociatedDisciplines() {
        if (associatedDisciplines == null) {
            associatedDisciplines = new ArrayList<Integer>();
        }
        return this.associatedDisciplines;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int value) {
        this.competitionId = value;
    }
}
