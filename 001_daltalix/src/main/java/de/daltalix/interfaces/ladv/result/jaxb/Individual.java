/*
 * Holds one result entry of a round: an id that team entries point at, the athlete reference, the
 * placing and result text, and the attempts. JAXB writes these in the listed order.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * The result of one athlete, or of one team when it has no athlete.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athlete",
    "noncompetitive",
    "place",
    "result",
    "attempt"
})
public class Individual {

    // Team entries refer to this result by this id, so it must be set and unique in the document.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    protected String id;
    // Written as the athlete's id. When it is left null, JAXB omits the element.
    @XmlIDREF
    protected Athlete athlete;
    protected boolean noncompetitive;
    // A primitive, so it is written as 0 when never set.
    protected int place;
    protected String result;
    protected List<Attempt> attempt;

    public void setId(String value) {
        this.id = value;
    }

    public void setAthlete(Athlete value) {
        this.athlete = value;
    }

    public void setNoncompetitive(boolean value) {
        this.noncompetitive = value;
    }

    public void setPlace(int value) {
        this.place = value;
    }

    public void setResult(String value) {
        this.result = value;
    }

    /**
     * Returns the live list.
     */
    public List<Attempt> getAttempt() {
        // Created on first access so that callers can add attempts straight into it. A list that
        // was never created writes no attempt element.
        if (attempt == null) {
            attempt = new ArrayList<Attempt>();
        }
        return this.attempt;
    }
}
