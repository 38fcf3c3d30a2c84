/*
 * Carries the request body of assignAthleteToHeat: an athlete or team id, the discipline, an
 * optional heat number and an optional force flag. JAXB binds the fields directly.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the assignAthleteToHeat message (DisciplinSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteOrTeamID",
    "disciplinID",
    "heatNo",
    "forceRemoveAssignedResults"
})
@XmlRootElement(name = "assignAthleteToHeat")
public class AssignAthleteToHeat {

    // One field serves both cases, holding either an athlete id or a team id.
    @XmlElement(name = "AthleteOrTeamID")
    protected int athleteOrTeamID;

    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    // Boxed, so HeatNo is optional; null leaves the element out.
    @XmlElement(name = "HeatNo")
    protected Integer heatNo;

    // Boxed Boolean rather than boolean, so it has three states. Null omits the element, while
    // true and false are both written.
    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    public int getAthleteOrTeamID() {
        return athleteOrTeamID;
    }

    public void setAthleteOrTeamID(int value) {
        this.athleteOrTeamID = value;
    }

    public int getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    public Integer getHeatNo() {
        return heatNo;
    }

    public void setHeatNo(Integer value) {
        this.heatNo = value;
    }

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }
}
