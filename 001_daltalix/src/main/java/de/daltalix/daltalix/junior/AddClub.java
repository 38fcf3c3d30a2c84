/*
 * Carries the request body of addClub, pairing a competition id with the club data; JAXB reads and
 * writes both fields directly in the propOrder sequence.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addClub message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "clubInfo"
})
@XmlRootElement(name = "addClub")
public class AddClub {

    // Primitive: always marshalled, and 0 when the element is missing on input.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // Left out of the XML when null.
    @XmlElement(name = "ClubInfo")
    protected ClubInfoDataType clubInfo;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public ClubInfoDataType getClubInfo() {
        return clubInfo;
    }

    public void setClubInfo(ClubInfoDataType value) {
        this.clubInfo = value;
    }
}
