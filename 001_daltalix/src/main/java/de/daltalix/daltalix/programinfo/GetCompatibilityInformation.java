/*
 * Is the whole request message as one root element; its single ClientVersion child is a
 * GenericApjVersion, the same type the backend uses to report its own version.
 */
package de.daltalix.daltalix.programinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the bare getCompatibilityInformation operation: the version of the asking client.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clientVersion"
})
@XmlRootElement(name = "getCompatibilityInformation")
public class GetCompatibilityInformation {

    // Marked required in the schema only; the setter still accepts null.
    @XmlElement(name = "ClientVersion", required = true)
    protected GenericApjVersion clientVersion;

    public GenericApjVersion getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(GenericApjVersion value) {
        this.clientVersion = value;
    }
}
