/*
 * Groups results of one discipline and attempt that were recorded under ambiguous bibs, together
 * with the athlete or team they concern. Each bib and its result is an AmbiguousBibResultType in
 * the bibResults list.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Results of a result provider that were recorded with ambiguous bibs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbiguousResultType", propOrder = {
    "disciplin",
    "attempt",
    "athlete",
    "team",
    "bibResults"
})
public class AmbiguousResultType {

    // Required in the schema; the setter still accepts null.
    @XmlElement(name = "Disciplin", required = true)
    protected DisciplinType disciplin;
    // Primitive: always written, and 0 when the element is missing.
    @XmlElement(name = "Attempt")
    protected int attempt;
    // Athlete is set in a single discipline, Team in a team discipline.
    @XmlElement(name = "Athlete")
    protected AthleteType athlete;
    @XmlElement(name = "Team")
    protected TeamType team;
    // One repeated BibResults element per entry, written last in propOrder.
    @XmlElement(name = "BibResults")
    protected List<AmbiguousBibResultType> bibResults;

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

    // Lazily creates the list and returns it live, so there is no setter; callers fill it through
    // this getter.
    public List<AmbiguousBibResultType> getBibResults() {
        if (bibResults == null) {
            bibResults = new ArrayList<AmbiguousBibResultType>();
        }
        return this.bibResults;
    }

}
