/*
 * Request body for getTeamInfo that carries three optional Integer keys, a team ID, a competition
 * ID and a team barcode ID, written in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getTeamInfo message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teamID",
    "competitionId",
    "teamBarcodeId"
})
@XmlRootElement(name = "getTeamInfo")
public class GetTeamInfo {

    // Each key is boxed, so callers set only the keys they have and leave the rest null; a null
    // key is omitted from the XML.
    @XmlElement(name = "TeamID")
    protected Integer teamID;

    // The element name is CompetitionId with a lower-case d, unlike CompetitionID in GetSquads and
    // GetTeams.
    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    @XmlElement(name = "TeamBarcodeId")
    protected Integer teamBarcodeId;

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer value) {
        this.teamID = value;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    public Integer getTeamBarcodeId() {
        return teamBarcodeId;
    }

    public void setTeamBarcodeId(Integer value) {
        this.teamBarcodeId = value;
    }
}
