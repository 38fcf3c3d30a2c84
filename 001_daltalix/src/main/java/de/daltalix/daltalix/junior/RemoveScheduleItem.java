/*
 * Request body carrying the id of one schedule item to remove, mapped by JAXB directly through the
 * field.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeScheduleItem message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleItemId"
})
@XmlRootElement(name = "removeScheduleItem")
public class RemoveScheduleItem {

    // Primitive int, so an absent ScheduleItemId element unmarshals as 0 instead of failing.
    @XmlElement(name = "ScheduleItemId")
    protected int scheduleItemId;

    public int getScheduleItemId() {
        return scheduleItemId;
    }

    public void setScheduleItemId(int value) {
        this.scheduleItemId = value;
    }
}
