/*
 * Request body naming a discipline place to remove and, optionally, whether to force removal of
 * its schedule item; JAXB writes DisciplinePlaceId before ForceRemoveScheduleItem.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeDisciplinePlace message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinePlaceId",
    "forceRemoveScheduleItem"
})
@XmlRootElement(name = "removeDisciplinePlace")
public class RemoveDisciplinePlace {

    // Primitive, so a missing DisciplinePlaceId element reads as 0.
    @XmlElement(name = "DisciplinePlaceId")
    protected int disciplinePlaceId;

    // A wrapper, so an omitted element leaves null rather than false; unboxing without a null
    // check throws.
    @XmlElement(name = "ForceRemoveScheduleItem")
    protected Boolean forceRemoveScheduleItem;

    public int getDisciplinePlaceId() {
        return disciplinePlaceId;
    }

    public void setDisciplinePlaceId(int value) {
        this.disciplinePlaceId = value;
    }

    public Boolean getForceRemoveScheduleItem() {
        return forceRemoveScheduleItem;
    }

    public void setForceRemoveScheduleItem(Boolean value) {
        this.forceRemoveScheduleItem = value;
    }
}
