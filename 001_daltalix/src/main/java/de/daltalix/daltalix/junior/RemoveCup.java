/*
 * Request body with the single id of a cup to remove, mapped by JAXB through its field.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeCup message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupID"
})
@XmlRootElement(name = "removeCup")
public class RemoveCup {

    // Primitive, so an absent CupID element unmarshals to 0 rather than raising an error.
    @XmlElement(name = "CupID")
    protected int cupID;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }
}
