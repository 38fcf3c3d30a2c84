/*
 * Request naming a discipline and an attempt number, both primitive ints, so each is always
 * written and an absent element reads as 0.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getBibRanking message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplineID",
    "attempt"
})
@XmlRootElement(name = "getBibRanking")
public class GetBibRanking {

    @XmlElement(name = "DisciplineID")
    protected int disciplineID;

    // No range check here: 0 and negative attempt values pass through unchanged.
    @XmlElement(name = "Attempt")
    protected int attempt;

    public int getDisciplineID() {
        return disciplineID;
    }

    public void setDisciplineID(int value) {
        this.disciplineID = value;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int value) {
        this.attempt = value;
    }
}
