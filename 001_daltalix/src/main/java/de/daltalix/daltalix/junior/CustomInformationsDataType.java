/*
 * Refers to a column only by its numeric ColumnID instead of embedding the column, and carries the
 * String value to store for it.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A value to set in the custom column with the given id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomInformationsDataType", propOrder = {
    "columnID",
    "value"
})
public class CustomInformationsDataType {

    // An unset id is 0 and is sent as-is; there is no null state.
    @XmlElement(name = "ColumnID")
    protected int columnID;
    // Marked required for the schema, yet nothing here rejects a null value.
    @XmlElement(name = "Value", required = true)
    protected String value;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int value) {
        this.columnID = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
