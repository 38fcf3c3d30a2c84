/*
 * Holds the request body for modifyCustomColumn, a root element with the column id followed by the
 * column data, ColumnID then ColumnInfo.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCustomColumn message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "columnID",
    "columnInfo"
})
@XmlRootElement(name = "modifyCustomColumn")
public class ModifyCustomColumn {

    // Primitive int, so it is always marshalled and reads as 0 when ColumnID is absent.
    @XmlElement(name = "ColumnID")
    protected int columnID;

    // Null omits the ColumnInfo element on marshal.
    @XmlElement(name = "ColumnInfo")
    protected de.daltalix.daltalix.junior.CustomColumnInfoDataType columnInfo;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int value) {
        this.columnID = value;
    }

    public de.daltalix.daltalix.junior.CustomColumnInfoDataType getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(de.daltalix.daltalix.junior.CustomColumnInfoDataType value) {
        this.columnInfo = value;
    }
}
