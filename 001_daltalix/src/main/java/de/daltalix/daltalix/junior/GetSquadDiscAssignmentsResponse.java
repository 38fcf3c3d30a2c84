/*
 * Response body for getSquadDiscAssignments that holds the returned squads as repeated Squads
 * elements.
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
 * Wrapper of the getSquadDiscAssignmentsResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squads"
})
@XmlRootElement(name = "getSquadDiscAssignmentsResponse")
public class GetSquadDiscAssignmentsResponse {

    @XmlElement(name = "Squads")
    protected List<SquadType> squads;

    // Creates the list on first use, so callers never get null; there is no setter, so squads are
    // added through the returned list, which is the object's own.
    public List<SquadType> getSquads() {
        if (squads == null) {
            squads = new ArrayList<SquadType>();
        }
        return this.squads;
    }
}
