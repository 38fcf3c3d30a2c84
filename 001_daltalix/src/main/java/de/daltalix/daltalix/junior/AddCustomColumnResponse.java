/*
 * Carries the reply of addCustomColumn, holding one CustomColumn element that JAXB fills straight
 * into the field.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCustomColumnResponse message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "customColumn"
})
@XmlRootElement(name = "addCustomColumnResponse")
public class AddCustomColumnResponse {

    // Stays null if the reply has no CustomColumn element.
    @XmlElement(name = "CustomColumn")
    protected de.daltalix.daltalix.junior.CustomColumnType customColumn;

    public de.daltalix.daltalix.junior.CustomColumnType getCustomColumn() {
        return customColumn;
    }

    public void setCustomColumn(de.daltalix.daltalix.junior.CustomColumnType value) {
        this.customColumn = value;
    }
}
