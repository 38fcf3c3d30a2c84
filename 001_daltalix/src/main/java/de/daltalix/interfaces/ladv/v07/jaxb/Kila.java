/*
 * Reads one entry of a registration: the required id, name and event, an optional club, and the
 * participants. JAXB fills the fields directly from child elements in the listed order, and the
 * repeated participant elements collect into one list.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A Kila team: its id, name, club, event and participants.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kila", propOrder = {
    "id",
    "name",
    "club",
    "event",
    "participant"
})
public class Kila {

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // Not marked required, so it is null when the element is absent. Each participant's athlete
    // carries its own club as well.
    protected Club club;
    @XmlElement(required = true)
    protected Event event;
    protected List<Participant> participant;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Club getClub() {
        return club;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Returns the live list, created empty when the team has no participant.
     */
    public List<Participant> getParticipant() {
        if (participant == null) {
            participant = new ArrayList<Participant>();
        }
        return this.participant;
    }

}
