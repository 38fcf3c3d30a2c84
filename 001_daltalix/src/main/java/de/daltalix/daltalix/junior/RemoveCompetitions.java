/*
 * Request body for removing several competitions from one cup at once, with an optional flag to
 * force removal of aggregators; JAXB writes CupID, then the ids, then the flag.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeCompetitions message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupID",
    "competitionIDs",
    "forceRemoveAggregators"
})
@XmlRootElement(name = "removeCompetitions")
public class RemoveCompetitions {

    @XmlElement(name = "CupID")
    protected int cupID;

    // Each list entry is written as its own CompetitionIDs element, in list order.
    @XmlElement(name = "CompetitionIDs")
    protected java.util.List<java.lang.Integer> competitionIDs;

    @XmlElement(name = "forceRemoveAggregators")
    protected java.lang.Boolean forceRemoveAggregators;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }

    // Returns the field as stored, so it is null until set or unmarshalled; no empty list is
    // created here.
    public java.util.List<java.lang.Integer> getCompetitionIDs() {
        return competitionIDs;
    }

    // Keeps the caller's list itself, so later changes to that list show up in this request.
    public void setCompetitionIDs(java.util.List<java.lang.Integer> value) {
        this.competitionIDs = value;
    }

    public java.lang.Boolean getForceRemoveAggregators() {
        return forceRemoveAggregators;
    }

    public void setForceRemoveAggregators(java.lang.Boolean value) {
        this.forceRemoveAggregators = value;
    }
}
