/*
 * Holds the request body for modifyDisciplin: the discipline id, its new DisciplinInfoType data
 * and five force switches. Three switches carry XML names that differ from their Java names, so
 * code reading the wire format must use the element names given here. The two primitive switches
 * are always sent as true or false, while the three Boolean ones are omitted when null.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyDisciplin message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinId",
    "disciplinInfo",
    "forceReorder",
    "forceAgeClassReset",
    "forceAssignedResultAggregatorUpdate",
    "forceRemoveAssignedResults",
    "forceChangeResultType"
})
@XmlRootElement(name = "modifyDisciplin")
public class ModifyDisciplin {

    // Primitive int: an absent DisciplinId unmarshals as 0.
    @XmlElement(name = "DisciplinId")
    protected int disciplinId;

    @XmlElement(name = "DisciplinInfo")
    protected DisciplinInfoType disciplinInfo;

    // The Java name forceReorder maps to the XML name forceModify; isForceReorder therefore reads
    // the value sent as forceModify.
    @XmlElement(name = "forceModify")
    protected boolean forceReorder;

    // Maps to XML forceAgeClass; as a primitive it is always sent, false by default.
    @XmlElement(name = "forceAgeClass")
    protected boolean forceAgeClassReset;

    // Maps to XML forceReassignResults; as a Boolean, null omits the element, so an unset value
    // stays distinct from an explicit false.
    @XmlElement(name = "forceReassignResults")
    protected Boolean forceAssignedResultAggregatorUpdate;

    // Same lowercase element name as the matching field in ModifyAthlete and ModifySquad.
    @XmlElement(name = "forceRemoveAssignedResults")
    protected Boolean forceRemoveAssignedResults;

    // Null unless set, and then left out of the XML.
    @XmlElement(name = "forceChangeResultType")
    protected Boolean forceChangeResultType;

    public int getDisciplinId() {
        return disciplinId;
    }

    public void setDisciplinId(int value) {
        this.disciplinId = value;
    }

    public DisciplinInfoType getDisciplinInfo() {
        return disciplinInfo;
    }

    public void setDisciplinInfo(DisciplinInfoType value) {
        this.disciplinInfo = value;
    }

    public boolean isForceReorder() {
        return forceReorder;
    }

    public void setForceReorder(boolean value) {
        this.forceReorder = value;
    }

    public boolean isForceAgeClassReset() {
        return forceAgeClassReset;
    }

    public void setForceAgeClassReset(boolean value) {
        this.forceAgeClassReset = value;
    }

    public Boolean getForceAssignedResultAggregatorUpdate() {
        return forceAssignedResultAggregatorUpdate;
    }

    public void setForceAssignedResultAggregatorUpdate(Boolean value) {
        this.forceAssignedResultAggregatorUpdate = value;
    }

    public Boolean getForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }

    public Boolean getForceChangeResultType() {
        return forceChangeResultType;
    }

    public void setForceChangeResultType(Boolean value) {
        this.forceChangeResultType = value;
    }
}
