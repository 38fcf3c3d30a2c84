/*
 * Request body for getToplevelSourceDisciplines that holds a single result aggregator ID.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getToplevelSourceDisciplines message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultAggregatorID"
})
@XmlRootElement(name = "getToplevelSourceDisciplines")
public class GetToplevelSourceDisciplines {

    // The Java field ends in ID while the XML element is ResultAggregatorId; as a primitive int it
    // is always written and defaults to 0 when unset.
    @XmlElement(name = "ResultAggregatorId")
    protected int resultAggregatorID;

    public int getResultAggregatorID() {
        return resultAggregatorID;
    }

    public void setResultAggregatorID(int value) {
        this.resultAggregatorID = value;
    }
}
