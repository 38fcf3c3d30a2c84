/*
 * JAXB request wrapper for getGlobalParameters with a single CompetitionId element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getGlobalParameters message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID"
})
@XmlRootElement(name = "getGlobalParameters")
public class GetGlobalParameters {

    // This is a primitive int, so the element is always marshalled and reads 0 if setCompetitionID
    // was never called. Note that the field is competitionID while the element is CompetitionId.
    @XmlElement(name = "CompetitionId")
    protected int competitionID;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }
}
