/*
 * Carries the request body of addTeam: the team data, the age class it belongs to and an optional
 * billing club. JAXB binds the fields directly in propOrder sequence.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addTeam message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teamInfo",
    "ageClassId",
    "billingClubId"
})
@XmlRootElement(name = "addTeam")
public class AddTeam {

    @XmlElement(name = "TeamInfo")
    protected TeamInfoDataType teamInfo;

    // Primitive: always written as AgeClassID, 0 when absent on input.
    @XmlElement(name = "AgeClassID")
    protected int ageClassId;

    // Boxed, so BillingClubID is optional; null omits it.
    @XmlElement(name = "BillingClubID")
    protected Integer billingClubId;

    public TeamInfoDataType getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(TeamInfoDataType value) {
        this.teamInfo = value;
    }

    public int getAgeClassId() {
        return ageClassId;
    }

    public void setAgeClassId(int value) {
        this.ageClassId = value;
    }

    public Integer getBillingClubId() {
        return billingClubId;
    }

    public void setBillingClubId(Integer value) {
        this.billingClubId = value;
    }
}
