/*
 * Response body of createDisciplin that returns the created discipline as one Disciplin element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createDisciplinResponse message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplin"
})
@XmlRootElement(name = "createDisciplinResponse")
public class CreateDisciplinResponse {

    // Stays null when the response carries no Disciplin element, so callers must check it before
    // use.
    @XmlElement(name = "Disciplin")
    protected DisciplinType disciplin;

    public DisciplinType getDisciplin() {
        return disciplin;
    }

    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }
}
