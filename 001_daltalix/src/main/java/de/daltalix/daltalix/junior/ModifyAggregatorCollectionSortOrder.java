/*
 * Holds the request body for modifyAggregatorCollectionSortOrder: the Id of one entry and a list
 * of ids, marshalled as Id followed by repeated IdOrder elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyAggregatorCollectionSortOrder message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "idOrder"
})
@XmlRootElement(name = "modifyAggregatorCollectionSortOrder")
public class ModifyAggregatorCollectionSortOrder {

    @XmlElement(name = "Id")
    protected int id;

    @XmlElement(name = "IdOrder")
    protected java.util.List<java.lang.Integer> idOrder;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public java.util.List<java.lang.Integer> getIdOrder() {
        return idOrder;
    }

    // Keeps the caller's list reference as given, and getIdOrder returns null until this is called
    // or IdOrder elements are unmarshalled; list order follows element order.
    public void setIdOrder(java.util.List<java.lang.Integer> value) {
        this.idOrder = value;
    }
}
