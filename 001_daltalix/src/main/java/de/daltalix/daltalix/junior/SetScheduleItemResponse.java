/*
 * Response wrapper for setScheduleItem, returning one ScheduleItemType. That type is the most
 * derived in the schedule item chain, and its content is the inherited Time element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setScheduleItemResponse message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleItem"
})
@XmlRootElement(name = "setScheduleItemResponse")
public class SetScheduleItemResponse {

    // Null if the response carries no ScheduleItem element.
    @XmlElement(name = "ScheduleItem")
    protected ScheduleItemType scheduleItem;

    public ScheduleItemType getScheduleItem() {
        return scheduleItem;
    }

    public void setScheduleItem(ScheduleItemType value) {
        this.scheduleItem = value;
    }
}
