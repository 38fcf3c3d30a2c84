/*
 * Request body for getSquadDiscAssignments that carries one discipline ID; with field access, JAXB
 * reads and writes disciplinID directly rather than through the accessors.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getSquadDiscAssignments message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID"
})
@XmlRootElement(name = "getSquadDiscAssignments")
public class GetSquadDiscAssignments {

    // Primitive int, so a message without a DisciplinID element leaves this at 0 rather than null.
    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    public int getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }
}
