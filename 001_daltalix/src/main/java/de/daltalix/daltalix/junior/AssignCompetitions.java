/*
 * Carries the request body of assignCompetitions: a cup id and the list of competition ids to
 * assign.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the assignCompetitions message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupID",
    "newCompetitionIDs"
})
@XmlRootElement(name = "assignCompetitions")
public class AssignCompetitions {

    @XmlElement(name = "CupID")
    protected int cupID;

    // Each entry is written as a repeated NewCompetitionIDs element.
    @XmlElement(name = "NewCompetitionIDs")
    protected java.util.List<java.lang.Integer> newCompetitionIDs;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }

    // Unlike the other list getters in this package, this returns the field as it is, so it is
    // null until set or unmarshalled.
    public java.util.List<java.lang.Integer> getNewCompetitionIDs() {
        return newCompetitionIDs;
    }

    public void setNewCompetitionIDs(java.util.List<java.lang.Integer> value) {
        this.newCompetitionIDs = value;
    }
}
