/*
 * JAXB response wrapper for getSessionInformationResponse that holds repeated sessionInfomations
 * elements as SessionInformationsType objects.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getSessionInformationResponse message (UiRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionInfomations"
})
@XmlRootElement(name = "getSessionInformationResponse")
public class GetSessionInformationResponse {

    // The element name is written exactly as sessionInfomations, and unmarshalling matches it
    // literally.
    @XmlElement(name = "sessionInfomations")
    protected java.util.List<SessionInformationsType> sessionInfomations;

    // Unlike the lazily created lists in the other wrappers, this getter returns null when nothing
    // was set or received, so callers must check before iterating.
    public java.util.List<SessionInformationsType> getSessionInfomations() {
        return sessionInfomations;
    }

    public void setSessionInfomations(java.util.List<SessionInformationsType> value) {
        this.sessionInfomations = value;
    }
}
