/*
 * Carries the request body of beginTransaction, with a single readonly flag.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the beginTransaction message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "readonly"
})
@XmlRootElement(name = "beginTransaction")
public class BeginTransaction {

    // Primitive boolean: always written, and false when the element is absent on input.
    @XmlElement(name = "readonly")
    protected boolean readonly;

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean value) {
        this.readonly = value;
    }
}
