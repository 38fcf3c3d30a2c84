/*
 * Adds a ColumnID to the inherited column info, written after the inherited elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A custom cup column with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomColumnType", propOrder = {
    "columnID"
})
public class CustomColumnType
    extends CustomColumnInfoType
{

    // Primitive, so a missing ColumnID element reads as 0.
    @XmlElement(name = "ColumnID")
    protected int columnID;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int value) {
        this.columnID = value;
    }
}
