/*
 * Request body naming a custom column to remove and whether to force it; JAXB reads and writes the
 * fields directly, ColumnID before forceRemove.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeCustomColumn message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "columnID",
    "forceRemove"
})
@XmlRootElement(name = "removeCustomColumn")
public class RemoveCustomColumn {

    // Primitive int, so a message missing ColumnID reads as 0.
    @XmlElement(name = "ColumnID")
    protected int columnID;

    // Primitive boolean, so leaving the element out means false, never null.
    @XmlElement(name = "forceRemove")
    protected boolean forceRemove;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int value) {
        this.columnID = value;
    }

    public boolean isForceRemove() {
        return forceRemove;
    }

    public void setForceRemove(boolean value) {
        this.forceRemove = value;
    }
}
