/*
 * Wraps the reply of notifySessionClient as a root element with one boolean notified element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the notifySessionClientResponse message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "notified"
})
@XmlRootElement(name = "notifySessionClientResponse")
public class NotifySessionClientResponse {

    // Primitive boolean: false both when the reply says false and when the element is missing.
    @XmlElement(name = "notified")
    protected boolean notified;

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean value) {
        this.notified = value;
    }
}
