/*
 * Pairs a required competition with a required team of that competition and writes Competition
 * before Team.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A competition team assigned to a cup team, with its competition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionTeamType", propOrder = {
    "competition",
    "team"
})
public class CompetitionTeamType {

    // The full CompetitionType is embedded, so the pair carries the competition's name, date and
    // ID together with the team.
    @XmlElement(name = "Competition", required = true)
    protected CompetitionType competition;
    @XmlElement(name = "Team", required = true)
    protected TeamType team;

    public CompetitionType getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

    public TeamType getTeam() {
        return team;
    }

    public void setTeam(TeamType value) {
        this.team = value;
    }

}
