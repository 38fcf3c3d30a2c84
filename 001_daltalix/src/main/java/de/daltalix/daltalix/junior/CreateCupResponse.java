/*
 * Response body of createCup that returns the created cup as a single Cup element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createCupResponse message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cup"
})
@XmlRootElement(name = "createCupResponse")
public class CreateCupResponse {

    // The fully qualified name points to CupType in this same package. The field is null when the
    // response has no Cup element.
    @XmlElement(name = "Cup")
    protected de.daltalix.daltalix.junior.CupType cup;

    public de.daltalix.daltalix.junior.CupType getCup() {
        return cup;
    }

    public void setCup(de.daltalix.daltalix.junior.CupType value) {
        this.cup = value;
    }
}
