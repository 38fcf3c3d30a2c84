/*
 * JAXB type naming a discipline and an attempt number, together with an athlete or a team.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A result that is missing for a participant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingResultType", propOrder = {
    "disciplin",
    "attempt",
    "athlete",
    "team"
})
public class MissingResultType {

    // Required discipline, written first as propOrder fixes.
    @XmlElement(name = "Disciplin", required = true)
    protected DisciplinType disciplin;
    // Primitive int attempt, which is 0 when the element is absent.
    @XmlElement(name = "Attempt")
    protected int attempt;
    // Athlete is set in a single discipline, Team in a team discipline.
    @XmlElement(name = "Athlete")
    protected AthleteType athlete;
    // Athlete and team are separate nullable fields; nothing here stops both or neither from being
    // set, so readers should check each for null.
    @XmlElement(name = "Team")
    protected TeamType team;

    public DisciplinType getDisciplin() {
        return disciplin;
    }

    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }

    public AthleteType getAthlete() {
        return athlete;
    }

    public void setAthlete(AthleteType value) {
        this.athlete = value;
    }

    public TeamType getTeam() {
        return team;
    }

    public void setTeam(TeamType value) {
        this.team = value;
    }

}
