/*
 * Carries the request body for the modifyAggregatorCollection operation as a JAXB root element: an
 * Id followed by the AggregatorCollection data to apply to it. With field access JAXB reads and
 * writes the fields directly, so the getters and setters serve only application code.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyAggregatorCollection message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "aggregatorCollection"
})
@XmlRootElement(name = "modifyAggregatorCollection")
public class ModifyAggregatorCollection {

    // A primitive int, so an Id missing from incoming XML unmarshals as 0 and an Id is always
    // written on marshal.
    @XmlElement(name = "Id")
    protected int id;

    @XmlElement(name = "AggregatorCollection")
    protected AggregatorCollectionInfoType aggregatorCollection;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public AggregatorCollectionInfoType getAggregatorCollection() {
        return aggregatorCollection;
    }

    public void setAggregatorCollection(AggregatorCollectionInfoType value) {
        this.aggregatorCollection = value;
    }
}
