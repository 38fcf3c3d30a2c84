/*
 * Request to export one competition, identified by CompetitionID, with an optional AsTemplate
 * flag.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the exportCompetition message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "asTemplate"
})
@XmlRootElement(name = "exportCompetition")
public class ExportCompetition {

    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // Boxed Boolean with three states: true, false or null. With null, no AsTemplate element is
    // written and the receiver sees the flag as absent.
    @XmlElement(name = "AsTemplate")
    protected Boolean asTemplate;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public Boolean getAsTemplate() {
        return asTemplate;
    }

    public void setAsTemplate(Boolean value) {
        this.asTemplate = value;
    }
}
