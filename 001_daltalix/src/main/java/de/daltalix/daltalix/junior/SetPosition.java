/*
 * Request wrapper for setPosition, holding a discipline id, a list of position assignments and an
 * optional flag, written in that order.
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
 * Wrapper of the setPosition message (DisciplinSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID",
    "assignments",
    "forceRemoveAssignedResults"
})
@XmlRootElement(name = "setPosition")
public class SetPosition {

    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    // Each PosAssignmentsType entry becomes one repeated Assignments element.
    @XmlElement(name = "Assignments")
    protected List<PosAssignmentsType> assignments;

    // Boxed, so null stands for an omitted element, which is distinct from an explicit false.
    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    public int getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    // Creates the list on first use and returns the live instance. Adding to that list is the only
    // way to fill it, since no setter exists.
    public List<PosAssignmentsType> getAssignments() {
        if (assignments == null) {
            assignments = new ArrayList<PosAssignmentsType>();
        }
        return this.assignments;
    }

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }
}
