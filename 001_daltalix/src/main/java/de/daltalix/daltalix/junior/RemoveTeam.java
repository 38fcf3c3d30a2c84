/*
 * Request body naming a team to remove and whether to force the removal; JAXB writes TeamID before
 * forceRemove.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeTeam message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teamID",
    "forceRemove"
})
@XmlRootElement(name = "removeTeam")
public class RemoveTeam {

    // Primitive, so an absent TeamID element reads as 0.
    @XmlElement(name = "TeamID")
    protected int teamID;

    // Primitive boolean: leaving the element out yields false, never null.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemove;

    public int getTeamID() {
        return teamID;
    }

    public void setTeamID(int value) {
        this.teamID = value;
    }

    public boolean isForceRemove() {
        return forceRemove;
    }

    public void setForceRemove(boolean value) {
        this.forceRemove = value;
    }
}
