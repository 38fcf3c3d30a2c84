/*
 * Bundles a team with its athletes, writing Team first and then the repeated Athletes elements.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A team together with its athletes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamWithAthletesType", propOrder = {
    "team",
    "athletes"
})
public class TeamWithAthletesType {

    @XmlElement(name = "Team", required = true)
    protected TeamType team;
    @XmlElement(name = "Athletes")
    protected List<AthleteType> athletes;

    public TeamType getTeam() {
        return team;
    }

    public void setTeam(TeamType value) {
        this.team = value;
    }

    // Creates the list on first call and returns the live instance, so an absent Athletes element
    // yields an empty list. Athletes are added through this list, since there is no setter.
    public List<AthleteType> getAthletes() {
        if (athletes == null) {
            athletes = new ArrayList<AthleteType>();
        }
        return this.athletes;
    }

}
