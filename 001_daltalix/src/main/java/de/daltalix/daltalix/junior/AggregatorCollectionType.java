/*
 * Extends the collection name and aggregator ids with the stored id and a list of ids giving the
 * order.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored aggregator collection: its id, name, aggregator ids and the sort order of those ids.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregatorCollectionType", propOrder = {
    "id",
    "orderIds"
})
public class AggregatorCollectionType
    extends AggregatorCollectionInfoType
{

    // Primitive: always written, 0 when absent.
    @XmlElement(name = "id")
    protected int id;
    @XmlElement(name = "orderIds")
    protected List<Integer> orderIds;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    // Created on first call and returned live. Each entry becomes a repeated orderIds element
    // after the inherited ones.
    public List<Integer> getOrderIds() {
        if (orderIds == null) {
            orderIds = new ArrayList<Integer>();
        }
        return this.orderIds;
    }
}
