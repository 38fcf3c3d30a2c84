/*
 * Response body for getSquads that returns the squads and a second list of
 * DuplicateSquadCustomNamesType entries; all Squads elements are written before any
 * DuplicateSquadCustomNames element.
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
 * Wrapper of the getSquadsResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squads",
    "duplicateSquadCustomNames"
})
@XmlRootElement(name = "getSquadsResponse")
public class GetSquadsResponse {

    @XmlElement(name = "Squads")
    protected List<SquadType> squads;

    @XmlElement(name = "DuplicateSquadCustomNames")
    protected List<DuplicateSquadCustomNamesType> duplicateSquadCustomNames;

    // Creates the list lazily, so it is never null; the list returned is the object's own, so
    // adding to it changes what is marshaled.
    public List<SquadType> getSquads() {
        if (squads == null) {
            squads = new ArrayList<SquadType>();
        }
        return this.squads;
    }

    // Uses the same lazy creation as getSquads; an empty list produces no
    // DuplicateSquadCustomNames elements.
    public List<DuplicateSquadCustomNamesType> getDuplicateSquadCustomNames() {
        if (duplicateSquadCustomNames == null) {
            duplicateSquadCustomNames = new ArrayList<DuplicateSquadCustomNamesType>();
        }
        return this.duplicateSquadCustomNames;
    }
}
