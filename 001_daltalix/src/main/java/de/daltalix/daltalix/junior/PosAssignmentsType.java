package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A position assignment within a heat: the athlete (or, in a team discipline, the team) and its
 * new position in the heat it is already assigned to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PosAssignmentsType", propOrder = {
    "athleteOrTeamID",
    "position"
})
public class PosAssignmentsType {

    @XmlElement(name = "AthleteOrTeamID")
    protected int athleteOrTeamID;
    @XmlElement(name = "Position")
    protected int position;

    public int getAthleteOrTeamID() {
        return athleteOrTeamID;
    }

    public void setAthleteOrTeamID(int value) {
        this.athleteOrTeamID = value;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int value) {
        this.position = value;
    }

}
