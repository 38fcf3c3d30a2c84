/*
 * Request wrapper for setScheduleItem, carrying the schedule item data plus two ints, SquadId and
 * DisciplinePlaceMapId, written in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setScheduleItem message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleItemInfo",
    "squadId",
    "disciplinePlaceMapId"
})
@XmlRootElement(name = "setScheduleItem")
public class SetScheduleItem {

    // Declared as the base ScheduleItemInfoDataType, which lists its subclasses in XmlSeeAlso. A
    // ScheduleItemInfoType or ScheduleItemType assigned here is therefore marshalled with an
    // xsi:type attribute and unmarshalled back to that subclass.
    @XmlElement(name = "ScheduleItemInfo")
    protected ScheduleItemInfoDataType scheduleItemInfo;

    // Both ints default to 0 when their elements are missing.
    @XmlElement(name = "SquadId")
    protected int squadId;

    @XmlElement(name = "DisciplinePlaceMapId")
    protected int disciplinePlaceMapId;

    public ScheduleItemInfoDataType getScheduleItemInfo() {
        return scheduleItemInfo;
    }

    public void setScheduleItemInfo(ScheduleItemInfoDataType value) {
        this.scheduleItemInfo = value;
    }

    public int getSquadId() {
        return squadId;
    }

    public void setSquadId(int value) {
        this.squadId = value;
    }

    public int getDisciplinePlaceMapId() {
        return disciplinePlaceMapId;
    }

    public void setDisciplinePlaceMapId(int value) {
        this.disciplinePlaceMapId = value;
    }
}
