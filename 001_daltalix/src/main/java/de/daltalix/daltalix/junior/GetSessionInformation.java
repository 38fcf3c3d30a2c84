/*
 * JAXB request wrapper for getSessionInformation carrying a session id, a list of keys and a
 * removeItems flag, in that order. Here the element names equal the field names, in lowercase
 * camel case, unlike the capitalized names in the other wrappers.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getSessionInformation message (UiRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "keys",
    "removeItems"
})
@XmlRootElement(name = "getSessionInformation")
public class GetSessionInformation {

    @XmlElement(name = "sessionId")
    protected java.lang.String sessionId;

    // This is a plain get/set list with no lazy creation. getKeys returns null until setKeys is
    // called or keys arrive, and a null list writes no keys elements.
    @XmlElement(name = "keys")
    protected java.util.List<java.lang.String> keys;

    // This is a primitive boolean, so removeItems is always sent and defaults to false.
    @XmlElement(name = "removeItems")
    protected boolean removeItems;

    public java.lang.String getSessionId() {
        return sessionId;
    }

    public void setSessionId(java.lang.String value) {
        this.sessionId = value;
    }

    public java.util.List<java.lang.String> getKeys() {
        return keys;
    }

    public void setKeys(java.util.List<java.lang.String> value) {
        this.keys = value;
    }

    public boolean isRemoveItems() {
        return removeItems;
    }

    public void setRemoveItems(boolean value) {
        this.removeItems = value;
    }
}
