/*
 * Holds a column's required Name and optional OrderIndex in that element order. The XmlSeeAlso
 * entry makes the listed subtype known to any JAXB context built from this class, so subtype
 * instances can be read and written through it.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The settable data of a custom cup column: its name and its position among the columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomColumnInfoDataType", propOrder = {
    "name",
    "orderIndex"
})
@XmlSeeAlso({
    CustomColumnInfoType.class
})
public class CustomColumnInfoDataType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // Boxed Integer: null means no index was given, and the element is then left out on output,
    // unlike the primitive ids elsewhere.
    @XmlElement(name = "OrderIndex")
    protected Integer orderIndex;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer value) {
        this.orderIndex = value;
    }
}
