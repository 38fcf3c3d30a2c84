/*
 * Pairs a competition with an athlete of that competition. Both elements are required in the
 * schema and are written in the order Competition, then Athlete.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A competition athlete assigned to a cup athlete, with its competition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionAthleteType", propOrder = {
    "competition",
    "athlete"
})
public class CompetitionAthleteType {

    // Embeds the full CompetitionType, so the pair carries the competition's name, date and ID
    // along with the athlete.
    @XmlElement(name = "Competition", required = true)
    protected CompetitionType competition;
    @XmlElement(name = "Athlete", required = true)
    protected AthleteType athlete;

    public CompetitionType getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

    public AthleteType getAthlete() {
        return athlete;
    }

    public void setAthlete(AthleteType value) {
        this.athlete = value;
    }

}
