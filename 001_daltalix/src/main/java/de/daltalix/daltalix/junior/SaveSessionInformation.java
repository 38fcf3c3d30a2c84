/*
 * Request wrapper for the saveSessionInformation message, holding a session id plus a list of key
 * and value entries. JAXB binds the fields in the order sessionId, then sessionInformations.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the saveSessionInformation message (UiStorePortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "sessionInformations"
})
@XmlRootElement(name = "saveSessionInformation")
public class SaveSessionInformation {

    @XmlElement(name = "sessionId")
    protected java.lang.String sessionId;

    // Each SessionInformationsType entry becomes one repeated sessionInformations element.
    @XmlElement(name = "sessionInformations")
    protected java.util.List<de.daltalix.daltalix.junior.SessionInformationsType> sessionInformations;

    public java.lang.String getSessionId() {
        return sessionId;
    }

    public void setSessionId(java.lang.String value) {
        this.sessionId = value;
    }

    // Unlike the lazily created lists elsewhere in this package, this returns the field as is. It
    // stays null until set or unmarshalled, and the setter replaces the whole list reference.
    public java.util.List<de.daltalix.daltalix.junior.SessionInformationsType> getSessionInformations() {
        return sessionInformations;
    }

    public void setSessionInformations(java.util.List<de.daltalix.daltalix.junior.SessionInformationsType> value) {
        this.sessionInformations = value;
    }
}
