/*
 * JAXB type that pairs a heat number with the list of position assignments in that heat.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The participants of one heat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeatParticipantsType", propOrder = {
    "heatNo",
    "participants"
})
public class HeatParticipantsType {

    // Primitive int, so it is always marshaled and is 0 if never set.
    @XmlElement(name = "HeatNo")
    protected int heatNo;
    // Ordered by position in the heat.
    @XmlElement(name = "Participants")
    protected List<PosAssignmentsType> participants;

    public int getHeatNo() {
        return heatNo;
    }

    public void setHeatNo(int value) {
        this.heatNo = value;
    }

    // Creates the list lazily, so it is never null; list order becomes the order of the
    // Participants elements in the XML.
    public List<PosAssignmentsType> getParticipants() {
        if (participants == null) {
            participants = new ArrayList<PosAssignmentsType>();
        }
        return this.participants;
    }

}
