/*
 * Request body for getUiInfo that looks up one UI info value by a string key and an optional
 * associated ID.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getUiInfo message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "key",
    "associatedID"
})
@XmlRootElement(name = "getUiInfo")
public class GetUiInfo {

    // A null key is omitted from the message.
    @XmlElement(name = "Key")
    protected String key;

    // The XML element is spelled AssotiatedId while the field and accessors use associatedID; the
    // other side of the exchange must use the element name as written.
    @XmlElement(name = "AssotiatedId")
    protected Integer associatedID;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public Integer getAssociatedID() {
        return associatedID;
    }

    public void setAssociatedID(Integer value) {
        this.associatedID = value;
    }
}
