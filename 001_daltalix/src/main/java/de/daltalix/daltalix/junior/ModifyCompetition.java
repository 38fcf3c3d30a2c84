/*
 * Holds the request body for modifyCompetition, a JAXB root element carrying the competition id
 * followed by the CompetitionInfo data to store for it.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCompetition message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "competitionInfo"
})
@XmlRootElement(name = "modifyCompetition")
public class ModifyCompetition {

    // Always marshalled because it is a primitive; 0 is sent when the setter was never called.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // Null leaves out the CompetitionInfo element entirely.
    @XmlElement(name = "CompetitionInfo")
    protected CompetitionInfoType competitionInfo;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public CompetitionInfoType getCompetitionInfo() {
        return competitionInfo;
    }

    public void setCompetitionInfo(CompetitionInfoType value) {
        this.competitionInfo = value;
    }
}
