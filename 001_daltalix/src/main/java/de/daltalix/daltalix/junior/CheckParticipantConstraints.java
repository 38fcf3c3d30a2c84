/*
 * Request body of checkParticipantConstraints that carries a list of result provider ids and then
 * an optional competition id, in the element order that propOrder fixes.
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
 * Wrapper of the checkParticipantConstraints message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultProviderIds",
    "competitionID"
})
@XmlRootElement(name = "checkParticipantConstraints")
public class CheckParticipantConstraints {

    @XmlElement(name = "ResultProviderIDs")
    protected List<Integer> resultProviderIds;

    // Boxed Integer, so a missing CompetitionId element unmarshals to null rather than 0. The XML
    // name ends in "Id", while the Java field ends in "ID".
    @XmlElement(name = "CompetitionId")
    protected Integer competitionID;

    // Returns the live list and creates it empty on first use, since there is no setter. Whatever
    // is added here is what gets marshalled.
    public List<Integer> getResultProviderIds() {
        if (resultProviderIds == null) {
            resultProviderIds = new ArrayList<Integer>();
        }
        return this.resultProviderIds;
    }

    public Integer getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(Integer value) {
        this.competitionID = value;
    }
}
