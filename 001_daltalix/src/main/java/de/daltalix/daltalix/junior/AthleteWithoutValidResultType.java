/*
 * Pairs an athlete with the discipline in which that athlete has no valid result.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An athlete without a valid single result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteWithoutValidResultType", propOrder = {
    "athlete",
    "disciplin"
})
public class AthleteWithoutValidResultType {

    // Both elements are required by the schema, but nothing here enforces that they are non-null.
    @XmlElement(name = "Athlete", required = true)
    protected AthleteType athlete;
    @XmlElement(name = "Disciplin", required = true)
    protected DisciplinType disciplin;

    public AthleteType getAthlete() {
        return athlete;
    }

    public void setAthlete(AthleteType value) {
        this.athlete = value;
    }

    public DisciplinType getDisciplin() {
        return disciplin;
    }

    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }

}
