/*
 * JAXB response wrapper for getPossibleDisciplinePlacesResponse that carries repeated
 * SquadDisciplinePlaces elements as a list of SquadDisciplinePlaceType.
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
 * Wrapper of the getPossibleDisciplinePlacesResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squadDisciplinePlaces"
})
@XmlRootElement(name = "getPossibleDisciplinePlacesResponse")
public class GetPossibleDisciplinePlacesResponse {

    // Each list entry is marshalled as one SquadDisciplinePlaces element, in list order, with no
    // surrounding wrapper element.
    @XmlElement(name = "SquadDisciplinePlaces")
    protected List<SquadDisciplinePlaceType> squadDisciplinePlaces;

    // The list is created lazily, so it is empty rather than null when no places arrived. Callers
    // add entries through this live list.
    public List<SquadDisciplinePlaceType> getSquadDisciplinePlaces() {
        if (squadDisciplinePlaces == null) {
            squadDisciplinePlaces = new ArrayList<SquadDisciplinePlaceType>();
        }
        return this.squadDisciplinePlaces;
    }
}
