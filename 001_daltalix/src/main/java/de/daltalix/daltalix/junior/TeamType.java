package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A team of a competition with its id and barcode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamType", propOrder = {
    "teamID",
    "barcode"
})
public class TeamType extends TeamInfoType {

    @XmlElement(name = "TeamID")
    protected int teamID;
    // The custom id of the team; null when the team has none.
    @XmlElement(name = "Barcode")
    protected Integer barcode;

    public int getTeamID() {
        return teamID;
    }

    public void setTeamID(int value) {
        this.teamID = value;
    }

    public Integer getBarcode() {
        return barcode;
    }

    public void setBarcode(Integer value) {
        this.barcode = value;
    }

}
