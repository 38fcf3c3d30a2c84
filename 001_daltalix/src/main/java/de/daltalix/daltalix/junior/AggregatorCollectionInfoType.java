/*
 * Holds a collection name and its aggregator ids. AggregatorCollectionType extends it with an id
 * and a sort order.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Name and aggregator ids of an aggregator collection as a client stores or modifies it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregatorCollectionInfoType", propOrder = {
    "name",
    "aggIds"
})
@XmlSeeAlso({
    // Registers the subtype so JAXB can bind it where this base type is declared.
    AggregatorCollectionType.class
})
public class AggregatorCollectionInfoType {

    // Marked required in the schema, but the setter does not check for null.
    @XmlElement(name = "name", required = true)
    protected String name;
    @XmlElement(name = "aggIds")
    protected List<Integer> aggIds;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Lazily creates the list and returns it live; callers add ids through it, since there is no
    // setter.
    public List<Integer> getAggIds() {
        if (aggIds == null) {
            aggIds = new ArrayList<Integer>();
        }
        return this.aggIds;
    }
}
