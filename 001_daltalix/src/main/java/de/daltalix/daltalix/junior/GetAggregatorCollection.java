/*
 * Request for an aggregator collection, scoped by an optional competitionId and an optional cupId,
 * both written with lowercase element names.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getAggregatorCollection message (UiRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionId",
    "cupId"
})
@XmlRootElement(name = "getAggregatorCollection")
public class GetAggregatorCollection {

    // Boxed Integer written fully qualified instead of imported; null omits the element, while 0
    // is sent as a value.
    @XmlElement(name = "competitionId")
    protected java.lang.Integer competitionId;

    @XmlElement(name = "cupId")
    protected java.lang.Integer cupId;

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
}
