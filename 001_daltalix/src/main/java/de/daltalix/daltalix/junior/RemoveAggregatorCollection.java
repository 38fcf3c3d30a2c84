/*
 * Request body holding the single id of an aggregator collection to remove, mapped by JAXB through
 * its field.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeAggregatorCollection message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id"
})
@XmlRootElement(name = "removeAggregatorCollection")
public class RemoveAggregatorCollection {

    // Maps to a lowercase id element; being primitive, it reads as 0 when that element is missing.
    @XmlElement(name = "id")
    protected int id;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }
}
