/*
 * Carries the request body of addCustomColumn, pairing a cup id with the column definition. JAXB
 * binds the fields directly in propOrder sequence.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCustomColumn message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupID",
    "columnInfo"
})
@XmlRootElement(name = "addCustomColumn")
public class AddCustomColumn {

    // Primitive: always written, and read back as 0 when CupID is absent.
    @XmlElement(name = "CupID")
    protected int cupID;

    // The fully qualified name refers to the class in this same package; a null value is not
    // written.
    @XmlElement(name = "ColumnInfo")
    protected de.daltalix.daltalix.junior.CustomColumnInfoType columnInfo;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }

    public de.daltalix.daltalix.junior.CustomColumnInfoType getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(de.daltalix.daltalix.junior.CustomColumnInfoType value) {
        this.columnInfo = value;
    }
}
