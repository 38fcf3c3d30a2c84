/*
 * Request body that creates an age class from AgeClassInfo within the competition given by
 * CompetitionID, marshalled in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createAgeClass message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClassInfo",
    "competitionID"
})
@XmlRootElement(name = "createAgeClass")
public class CreateAgeClass {

    // Null when the AgeClassInfo element is absent.
    @XmlElement(name = "AgeClassInfo")
    protected AgeClassInfoType ageClassInfo;

    // Primitive int: an absent CompetitionID becomes 0 and cannot be told apart from an explicit
    // 0.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    public AgeClassInfoType getAgeClassInfo() {
        return ageClassInfo;
    }

    public void setAgeClassInfo(AgeClassInfoType value) {
        this.ageClassInfo = value;
    }

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }
}
