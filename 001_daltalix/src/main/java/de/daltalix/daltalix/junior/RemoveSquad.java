/*
 * Request body naming a squad to remove with two force flags, one general and one for schedule
 * items; JAXB writes squadID, forceRemove, forceRemoveScheduleItem in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeSquad message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squadID",
    "forceRemove",
    "forceRemoveScheduleItem"
})
@XmlRootElement(name = "removeSquad")
public class RemoveSquad {

    // Lowercase squadID element; being primitive, it reads as 0 when absent.
    @XmlElement(name = "squadID")
    protected int squadID;

    // Both flags are primitive booleans, so an omitted element means false, and the two are set
    // independently of each other.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemove;

    @XmlElement(name = "forceRemoveScheduleItem")
    protected boolean forceRemoveScheduleItem;

    public int getSquadID() {
        return squadID;
    }

    public void setSquadID(int value) {
        this.squadID = value;
    }

    public boolean isForceRemove() {
        return forceRemove;
    }

    public void setForceRemove(boolean value) {
        this.forceRemove = value;
    }

    public boolean isForceRemoveScheduleItem() {
        return forceRemoveScheduleItem;
    }

    public void setForceRemoveScheduleItem(boolean value) {
        this.forceRemoveScheduleItem = value;
    }
}
