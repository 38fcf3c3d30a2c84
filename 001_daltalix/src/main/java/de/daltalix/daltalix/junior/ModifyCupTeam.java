/*
 * Holds the request body for modifyCupTeam: the cup team id, its TeamInfoDataType data and a list
 * of custom information entries, marshalled in that propOrder sequence.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCupTeam message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupTeamID",
    "cupTeamInfo",
    "customInformations"
})
@XmlRootElement(name = "modifyCupTeam")
public class ModifyCupTeam {

    @XmlElement(name = "CupTeamID")
    protected int cupTeamID;

    // The same data type that ModifyTeam carries as TeamInfo, sent here under the name
    // CupTeamInfo.
    @XmlElement(name = "CupTeamInfo")
    protected de.daltalix.daltalix.junior.TeamInfoDataType cupTeamInfo;

    // Repeated CustomInformations elements map to this list; none present leaves it null.
    @XmlElement(name = "CustomInformations")
    protected java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations;

    public int getCupTeamID() {
        return cupTeamID;
    }

    public void setCupTeamID(int value) {
        this.cupTeamID = value;
    }

    public de.daltalix.daltalix.junior.TeamInfoDataType getCupTeamInfo() {
        return cupTeamInfo;
    }

    public void setCupTeamInfo(de.daltalix.daltalix.junior.TeamInfoDataType value) {
        this.cupTeamInfo = value;
    }

    // May return null, so check before adding to or iterating over the result.
    public java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> getCustomInformations() {
        return customInformations;
    }

    // Stores the reference itself; later changes to the passed list change this request.
    public void setCustomInformations(java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> value) {
        this.customInformations = value;
    }
}
