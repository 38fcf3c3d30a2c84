/*
 * Request body naming an aggregator and a cup to promote it into; JAXB fills the fields directly
 * and writes AggregatorID, CupID, then resolveParameters.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the promoteToCupAggregator message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aggregatorID",
    "cupID",
    "resolveParameters"
})
@XmlRootElement(name = "promoteToCupAggregator")
public class PromoteToCupAggregator {

    // Primitive int, so a missing AggregatorID element reads as 0 rather than failing.
    @XmlElement(name = "AggregatorID")
    protected int aggregatorID;

    @XmlElement(name = "CupID")
    protected int cupID;

    // A wrapper, so three states arrive: true, false, or null when the element is left out;
    // unboxing it without a null check throws.
    @XmlElement(name = "resolveParameters")
    protected java.lang.Boolean resolveParameters;

    public int getAggregatorID() {
        return aggregatorID;
    }

    public void setAggregatorID(int value) {
        this.aggregatorID = value;
    }

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }

    public java.lang.Boolean getResolveParameters() {
        return resolveParameters;
    }

    public void setResolveParameters(java.lang.Boolean value) {
        this.resolveParameters = value;
    }
}
