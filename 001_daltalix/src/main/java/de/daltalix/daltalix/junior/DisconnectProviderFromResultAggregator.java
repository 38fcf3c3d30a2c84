/*
 * Request carrying two ids, one for a result aggregator and one for a result provider.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the disconnectProviderFromResultAggregator message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultAggregatorID",
    "resultProviderID"
})
@XmlRootElement(name = "disconnectProviderFromResultAggregator")
public class DisconnectProviderFromResultAggregator {

    // The XML names AggregatorId and ProviderId differ from the field names. propOrder lists the
    // field names, so renaming a field means updating propOrder, while the wire names stay as
    // given here.
    @XmlElement(name = "AggregatorId")
    protected int resultAggregatorID;

    // Both ids are primitives, so a missing element unmarshals to 0.
    @XmlElement(name = "ProviderId")
    protected int resultProviderID;

    public int getResultAggregatorID() {
        return resultAggregatorID;
    }

    public void setResultAggregatorID(int value) {
        this.resultAggregatorID = value;
    }

    public int getResultProviderID() {
        return resultProviderID;
    }

    public void setResultProviderID(int value) {
        this.resultProviderID = value;
    }
}
