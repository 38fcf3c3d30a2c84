/*
 * Holds a three-part version as a JAXB bean, used for the client version in a compatibility
 * request and for the backend version in replies; the parts are marshalled in major, minor,
 * revision order.
 */
package de.daltalix.daltalix.programinfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A program version given as major, minor and revision number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericApjVersion", propOrder = {
    "major",
    "minor",
    "revision"
})
public class GenericApjVersion {

    // All three parts are primitive ints without a required flag, so a missing element leaves that
    // part at 0; a document with only Major 2 reads as 2.0.0.
    @XmlElement(name = "Major")
    protected int major;
    @XmlElement(name = "Minor")
    protected int minor;
    @XmlElement(name = "Revision")
    protected int revision;

    public int getMajor() {
        return major;
    }

    public void setMajor(int value) {
        this.major = value;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int value) {
        this.minor = value;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int value) {
        this.revision = value;
    }
}
