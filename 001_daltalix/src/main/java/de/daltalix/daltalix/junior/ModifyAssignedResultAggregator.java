/*
 * Holds the request body for modifyAssignedResultAggregator, pairing the integer id of an assigned
 * aggregator with the instance data to apply to it.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyAssignedResultAggregator message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultAggregatorID",
    "modifyResultAggregator"
})
@XmlRootElement(name = "modifyAssignedResultAggregator")
public class ModifyAssignedResultAggregator {

    // The Java name differs from the XML name AggregatorId; propOrder lists Java names, so
    // renaming this field means updating propOrder too.
    @XmlElement(name = "AggregatorId")
    protected int resultAggregatorID;

    // Written as lowercase aggregatorInfo, next to the capitalized AggregatorId; XML names are
    // case-sensitive, so this spelling must be kept.
    @XmlElement(name = "aggregatorInfo")
    protected ResultAggregatorInstanceInfoType modifyResultAggregator;

    public int getResultAggregatorID() {
        return resultAggregatorID;
    }

    public void setResultAggregatorID(int value) {
        this.resultAggregatorID = value;
    }

    public ResultAggregatorInstanceInfoType getModifyResultAggregator() {
        return modifyResultAggregator;
    }

    public void setModifyResultAggregator(ResultAggregatorInstanceInfoType value) {
        this.modifyResultAggregator = value;
    }
}
