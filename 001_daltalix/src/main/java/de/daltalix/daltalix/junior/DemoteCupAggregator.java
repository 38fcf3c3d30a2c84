/*
 * Request body naming one aggregator by id; the empty XmlType name makes the type anonymous, while
 * XmlRootElement lets it stand as a top-level element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the demoteCupAggregator message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aggregatorID"
})
@XmlRootElement(name = "demoteCupAggregator")
public class DemoteCupAggregator {

    // Primitive int: an omitted AggregatorID reads as 0.
    @XmlElement(name = "AggregatorID")
    protected int aggregatorID;

    public int getAggregatorID() {
        return aggregatorID;
    }

    public void setAggregatorID(int value) {
        this.aggregatorID = value;
    }
}
