/*
 * Response body of checkParticipantConstraints that holds zero or more InvalidParticipants
 * entries, which JAXB reads straight into the field.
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
 * Wrapper of the checkParticipantConstraintsResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "invalidParticipants"
})
@XmlRootElement(name = "checkParticipantConstraintsResponse")
public class CheckParticipantConstraintsResponse {

    @XmlElement(name = "InvalidParticipants")
    protected List<InvalidParticipantType> invalidParticipants;

    // Never returns null. If no InvalidParticipants element was read, the first call yields a
    // fresh empty list, so "no invalid participants" reads as an empty list.
    public List<InvalidParticipantType> getInvalidParticipants() {
        if (invalidParticipants == null) {
            invalidParticipants = new ArrayList<InvalidParticipantType>();
        }
        return this.invalidParticipants;
    }
}
