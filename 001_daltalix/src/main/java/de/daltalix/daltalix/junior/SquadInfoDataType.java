/*
 * Editable squad data, an order index and a custom name, at the base of the SquadInfoType and
 * SquadType chain.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The editable data of a squad.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadInfoDataType", propOrder = {
    "orderIndex",
    "customName"
})
@XmlSeeAlso({
    // Lets JAXB read and write SquadInfoType through xsi:type where this base type is declared.
    // SquadType is registered in turn from SquadInfoType.
    SquadInfoType.class
})
public class SquadInfoDataType {

    // A primitive, so a missing OrderIndex reads as 0.
    @XmlElement(name = "OrderIndex")
    protected int orderIndex;
    @XmlElement(name = "CustomName")
    protected String customName;

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int value) {
        this.orderIndex = value;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String value) {
        this.customName = value;
    }

}
