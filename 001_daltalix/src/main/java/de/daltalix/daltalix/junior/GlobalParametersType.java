/*
 * Extends the key and value parameter with an optional cup; JAXB writes the inherited Key and
 * Value before Cup.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A parameter of a competition; a cup parameter also carries its cup.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalParametersType", propOrder = {
    "cup"
})
public class GlobalParametersType extends GlobalParametersInfoType {

    // Null, and then omitted from the XML, for a parameter that has no cup.
    @XmlElement(name = "Cup")
    protected CupType cup;

    public CupType getCup() {
        return cup;
    }

    public void setCup(CupType value) {
        this.cup = value;
    }

}
