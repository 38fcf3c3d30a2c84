/*
 * Request wrapper for setGlobalParameter, pairing a competition id with the parameter entries to
 * store.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setGlobalParameter message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "parameters"
})
@XmlRootElement(name = "setGlobalParameter")
public class SetGlobalParameter {

    // The field is named competitionID but the element is CompetitionId. propOrder refers to the
    // field name, while the annotation sets the element name.
    @XmlElement(name = "CompetitionId")
    protected int competitionID;

    @XmlElement(name = "Parameters")
    protected List<GlobalParametersInfoType> parameters;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    // Creates the list lazily so callers never see null. With no setter, parameters are added to
    // the returned list before marshalling.
    public List<GlobalParametersInfoType> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<GlobalParametersInfoType>();
        }
        return this.parameters;
    }
}
