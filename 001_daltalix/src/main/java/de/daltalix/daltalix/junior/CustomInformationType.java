/*
 * Pairs a full column object with one String value, written as Column then Value, so the column
 * travels embedded rather than by id.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The value of a custom column for one cup item, together with the column.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomInformationType", propOrder = {
    "column",
    "value"
})
public class CustomInformationType {

    // Required only in the schema sense: unmarshalling without validation can still leave this
    // null, so check it before reading the column's id.
    @XmlElement(name = "Column", required = true)
    protected CustomColumnType column;
    @XmlElement(name = "Value", required = true)
    protected String value;

    public CustomColumnType getColumn() {
        return column;
    }

    public void setColumn(CustomColumnType value) {
        this.column = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
