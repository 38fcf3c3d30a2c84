/*
 * Request body that creates a discipline from DisciplinInfo inside the competition given by
 * CompetitionID, with the info element written first.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createDisciplin message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinInfo",
    "competitionID"
})
@XmlRootElement(name = "createDisciplin")
public class CreateDisciplin {

    // Null if the DisciplinInfo element is absent.
    @XmlElement(name = "DisciplinInfo")
    protected DisciplinInfoType disciplinInfo;

    // Primitive int, so an absent CompetitionID element reads as 0.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    public DisciplinInfoType getDisciplinInfo() {
        return disciplinInfo;
    }

    public void setDisciplinInfo(DisciplinInfoType value) {
        this.disciplinInfo = value;
    }

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }
}
