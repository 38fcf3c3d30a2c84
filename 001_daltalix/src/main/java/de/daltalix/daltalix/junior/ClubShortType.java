package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Id and name of a club, e.g. the billing club of a team.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClubShortType", propOrder = {
    "clubID"
})
public class ClubShortType extends ClubInfoShortDataType {

    @XmlElement(name = "ClubID")
    protected int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int value) {
        this.clubID = value;
    }

}
