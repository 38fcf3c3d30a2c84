/*
 * Request wrapper for storeAggregatorCollection, holding a competition id, a cup id and the
 * aggregator collection to store, in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the storeAggregatorCollection message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionId",
    "cupId",
    "aggregatorCollection"
})
@XmlRootElement(name = "storeAggregatorCollection")
public class StoreAggregatorCollection {

    // Both ids are boxed Integers, so either may be null when its element is omitted. Nothing in
    // this class checks which of them is set.
    @XmlElement(name = "competitionId")
    protected java.lang.Integer competitionId;

    @XmlElement(name = "cupId")
    protected java.lang.Integer cupId;

    // Null when the message has no aggregatorCollection element.
    @XmlElement(name = "aggregatorCollection")
    protected AggregatorCollectionInfoType aggregatorCollection;

    public java.lang.Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(java.lang.Integer value) {
        this.competitionId = value;
    }

    public java.lang.Integer getCupId() {
        return cupId;
    }

    public void setCupId(java.lang.Integer value) {
        this.cupId = value;
    }

    public AggregatorCollectionInfoType getAggregatorCollection() {
        return aggregatorCollection;
    }

    public void setAggregatorCollection(AggregatorCollectionInfoType value) {
        this.aggregatorCollection = value;
    }
}
