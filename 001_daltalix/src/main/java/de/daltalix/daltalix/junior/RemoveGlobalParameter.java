/*
 * Request body removing parameter keys from a competition, with an optional flag to force removal
 * of parameters in use; elements go out as CompetitionId, the keys, then forceUsedParameter.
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
 * Wrapper of the removeGlobalParameter message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "parameterKey",
    "forceUsedParameter"
})
@XmlRootElement(name = "removeGlobalParameter")
public class RemoveGlobalParameter {

    // The element name CompetitionId differs in case from the field, so keep the annotation when
    // renaming either.
    @XmlElement(name = "CompetitionId")
    protected int competitionID;

    // Each string is written as its own Key element.
    @XmlElement(name = "Key")
    protected List<String> parameterKey;

    @XmlElement(name = "forceUsedParameter")
    protected Boolean forceUsedParameter;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    // There is no setter: the list is created empty on first call and the same live list is
    // returned after, so keys are added by mutating it.
    public List<String> getParameterKey() {
        if (parameterKey == null) {
            parameterKey = new ArrayList<String>();
        }
        return this.parameterKey;
    }

    public Boolean getForceUsedParameter() {
        return forceUsedParameter;
    }

    public void setForceUsedParameter(Boolean value) {
        this.forceUsedParameter = value;
    }
}
