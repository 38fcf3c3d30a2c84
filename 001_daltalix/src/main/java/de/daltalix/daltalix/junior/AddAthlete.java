/*
 * Carries the request body of the addAthlete operation as the root element addAthlete. JAXB binds
 * the five fields directly, not through the getters. It writes their elements in the propOrder
 * sequence, and that list names Java fields rather than XML elements, so clubId goes out as
 * ClubID.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addAthlete message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteInfo",
    "teamId",
    "competitionID",
    "allowReassignBibs",
    "clubId"
})
@XmlRootElement(name = "addAthlete")
public class AddAthlete {

    // The athlete's data; if it is null, no AthleteInfo element is written.
    @XmlElement(name = "AthleteInfo")
    protected AthleteInfoDataType athleteInfo;

    // Boxed, so the TeamId element is optional: null leaves it out, and an absent element reads
    // back as null.
    @XmlElement(name = "TeamId")
    protected Integer teamId;

    // Primitive, so CompetitionID is always written, and an absent element reads back as 0.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // Reads back as false when the element is absent.
    @XmlElement(name = "AllowReassignBibs")
    protected boolean allowReassignBibs;

    @XmlElement(name = "ClubID")
    protected Integer clubId;

    public AthleteInfoDataType getAthleteInfo() {
        return athleteInfo;
    }

    public void setAthleteInfo(AthleteInfoDataType value) {
        this.athleteInfo = value;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer value) {
        this.teamId = value;
    }

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public boolean isAllowReassignBibs() {
        return allowReassignBibs;
    }

    public void setAllowReassignBibs(boolean value) {
        this.allowReassignBibs = value;
    }

    public Integer getClubId() {
        return clubId;
    }

    public void setClubId(Integer value) {
        this.clubId = value;
    }
}
