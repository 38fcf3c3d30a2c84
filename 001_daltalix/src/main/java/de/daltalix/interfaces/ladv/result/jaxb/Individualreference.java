/*
 * Points from a team entry to one result entry. JAXB writes the id of the referenced object, so
 * that object must carry an id in the same document.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * Refers to an individual result by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ref"
})
public class Individualreference {

    // Typed Object, so the field itself does not limit what it may point at.
    @XmlIDREF
    protected Object ref;

    public void setRef(Object value) {
        this.ref = value;
    }
}
