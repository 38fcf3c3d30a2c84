/*
 * Holds the request body for modifyClub, marshalled as ClubID then ClubInfo: the id of the club to
 * change and its new data.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyClub message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clubId",
    "clubInfo"
})
@XmlRootElement(name = "modifyClub")
public class ModifyClub {

    // Primitive int: a missing ClubID in incoming XML unmarshals as 0 rather than null.
    @XmlElement(name = "ClubID")
    protected int clubId;

    @XmlElement(name = "ClubInfo")
    protected ClubInfoDataType clubInfo;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int value) {
        this.clubId = value;
    }

    public ClubInfoDataType getClubInfo() {
        return clubInfo;
    }

    public void setClubInfo(ClubInfoDataType value) {
        this.clubInfo = value;
    }
}
