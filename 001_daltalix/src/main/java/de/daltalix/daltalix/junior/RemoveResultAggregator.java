/*
 * Request body naming a result aggregator to remove and whether to force the removal, mapped by
 * JAXB directly through its fields.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeResultAggregator message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aggregatorID",
    "forceRemove"
})
@XmlRootElement(name = "removeResultAggregator")
public class RemoveResultAggregator {

    // Sent as ResultAggregatorID, not AggregatorID as the field suggests; a missing element reads
    // as 0.
    @XmlElement(name = "ResultAggregatorID")
    protected int aggregatorID;

    // Primitive, so an omitted forceRemove element means false and can never be null.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemove;

    public int getAggregatorID() {
        return aggregatorID;
    }

    public void setAggregatorID(int value) {
        this.aggregatorID = value;
    }

    public boolean isForceRemove() {
        return forceRemove;
    }

    public void setForceRemove(boolean value) {
        this.forceRemove = value;
    }
}
