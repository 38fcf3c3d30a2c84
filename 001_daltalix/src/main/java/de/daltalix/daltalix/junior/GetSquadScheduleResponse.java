/*
 * Response body for getSquadScheduleResponse that carries the schedule as a list of
 * SquadScheduleItemType entries.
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
 * Wrapper of the getSquadScheduleResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squadScheduleItem"
})
@XmlRootElement(name = "getSquadScheduleResponse")
public class GetSquadScheduleResponse {

    // Each SquadScheduleItem element becomes one list entry, and document order is kept in the
    // list.
    @XmlElement(name = "SquadScheduleItem")
    protected List<SquadScheduleItemType> squadScheduleItem;

    // Creates an empty list on first call, so the result is never null; changes to the returned
    // list are what gets marshaled.
    public List<SquadScheduleItemType> getSquadScheduleItem() {
        if (squadScheduleItem == null) {
            squadScheduleItem = new ArrayList<SquadScheduleItemType>();
        }
        return this.squadScheduleItem;
    }
}
