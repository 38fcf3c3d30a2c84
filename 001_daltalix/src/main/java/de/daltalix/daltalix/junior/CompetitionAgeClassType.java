/*
 * Pairs a competition with one age class of that competition. Both elements are required, and
 * Competition is written before AgeClass; CupAgeClassType keeps a list of these pairs.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A competition age class assigned to a cup age class, with its competition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionAgeClassType", propOrder = {
    "competition",
    "ageClass"
})
public class CompetitionAgeClassType {

    // Embeds the whole CompetitionType rather than only an id, so each pair carries the
    // competition's name, date and ID.
    @XmlElement(name = "Competition", required = true)
    protected CompetitionType competition;
    @XmlElement(name = "AgeClass", required = true)
    protected AgeClassType ageClass;

    public CompetitionType getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

    public AgeClassType getAgeClass() {
        return ageClass;
    }

    public void setAgeClass(AgeClassType value) {
        this.ageClass = value;
    }

}
