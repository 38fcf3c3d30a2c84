/*
 * Request carrying cup athlete ids as repeated cupAthleteIds elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the flipCupAthleteNames message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupAthleteIds"
})
@XmlRootElement(name = "flipCupAthleteNames")
public class FlipCupAthleteNames {

    @XmlElement(name = "cupAthleteIds")
    protected java.util.List<java.lang.Integer> cupAthleteIds;

    // Unlike the lazily created lists in other types, this returns the field as stored, so it is
    // null until a list is set or unmarshalled; check before iterating.
    public java.util.List<java.lang.Integer> getCupAthleteIds() {
        return cupAthleteIds;
    }

    // Stores the caller's list itself, so later changes to that list show up in this request.
    public void setCupAthleteIds(java.util.List<java.lang.Integer> value) {
        this.cupAthleteIds = value;
    }
}
