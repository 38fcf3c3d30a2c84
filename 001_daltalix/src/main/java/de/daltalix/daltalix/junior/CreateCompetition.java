/*
 * Request body that carries the name and date of a new competition. CompetitionInfoType has no ID,
 * unlike CompetitionType.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createCompetition message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionInfo"
})
@XmlRootElement(name = "createCompetition")
public class CreateCompetition {

    // Declared as the base type. Through its XmlSeeAlso, a CompetitionType instance set here is
    // also known to JAXB and would carry its ID.
    @XmlElement(name = "CompetitionInfo")
    protected CompetitionInfoType competitionInfo;

    public CompetitionInfoType getCompetitionInfo() {
        return competitionInfo;
    }

    public void setCompetitionInfo(CompetitionInfoType value) {
        this.competitionInfo = value;
    }
}
