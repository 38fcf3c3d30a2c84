/*
 * Is the whole reply message of the bare-style operation as one root element, with a single
 * Version child holding the backend's three-part version.
 */
package de.daltalix.daltalix.programinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of the bare getBackendVersion operation: the version of the backend.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "version"
})
@XmlRootElement(name = "getBackendVersionResponse1")
public class GetBackendVersionResponse1 {

    // Marked required in the schema; a reply lacking Version still unmarshals, leaving the field
    // null.
    @XmlElement(name = "Version", required = true)
    protected GenericApjVersion version;

    public GenericApjVersion getVersion() {
        return version;
    }

    public void setVersion(GenericApjVersion value) {
        this.version = value;
    }
}
