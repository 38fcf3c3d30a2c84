/*
 * Request body naming a discipline to remove, with one flag to force removal of planned
 * disciplines and another for schedule items.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeDisciplin message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID",
    "forceRemovePlannedDiscipline",
    "ForceRemoveScheduleItems"
})
@XmlRootElement(name = "removeDisciplin")
public class RemoveDisciplin {

    // Primitive, so a missing DisciplinID reads as 0.
    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    // Travels as the forceRemove element despite the field name; both flags are primitive, so an
    // omitted element means false.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemovePlannedDiscipline;

    // The propOrder entry must match this capitalized field name, since propOrder lists Java
    // property names, not element names.
    @XmlElement(name = "forceRemoveScheduleItems")
    protected boolean ForceRemoveScheduleItems;

    public int getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    public boolean isForceRemovePlannedDiscipline() {
        return forceRemovePlannedDiscipline;
    }

    public void setForceRemovePlannedDiscipline(boolean value) {
        this.forceRemovePlannedDiscipline = value;
    }

    public boolean isForceRemoveScheduleItems() {
        return ForceRemoveScheduleItems;
    }

    public void setForceRemoveScheduleItems(boolean value) {
        this.ForceRemoveScheduleItems = value;
    }
}
