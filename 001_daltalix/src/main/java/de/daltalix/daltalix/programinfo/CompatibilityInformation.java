/*
 * Carries the outcome of a version check as a JAXB bean read and written through its fields: a
 * yes/no flag plus the backend's own three-part version.
 */
package de.daltalix.daltalix.programinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the backend works with the asking client, together with the backend version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompatibilityInformation", propOrder = {
    "compatible",
    "backendVersion"
})
public class CompatibilityInformation {

    // A primitive boolean, so a reply without a Compatible element reads as false, never as null.
    @XmlElement(name = "Compatible")
    protected boolean compatible;
    // Marked required in the schema only; the setter still accepts null, and a reply without it
    // leaves the field null.
    @XmlElement(name = "BackendVersion", required = true)
    protected GenericApjVersion backendVersion;

    public boolean isCompatible() {
        return compatible;
    }

    public void setCompatible(boolean value) {
        this.compatible = value;
    }

    public GenericApjVersion getBackendVersion() {
        return backendVersion;
    }

    public void setBackendVersion(GenericApjVersion value) {
        this.backendVersion = value;
    }
}
