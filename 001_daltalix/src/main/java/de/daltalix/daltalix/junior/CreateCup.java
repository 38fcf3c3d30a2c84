/*
 * Request body of createCup that holds the cup's name and its minimum participation counts in one
 * CupInfo element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the createCup message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupInfo"
})
@XmlRootElement(name = "createCup")
public class CreateCup {

    // The fully qualified type is the CupInfoDataType of this same package. Its subclass
    // CupInfoType is known to JAXB through XmlSeeAlso.
    @XmlElement(name = "CupInfo")
    protected de.daltalix.daltalix.junior.CupInfoDataType cupInfo;

    public de.daltalix.daltalix.junior.CupInfoDataType getCupInfo() {
        return cupInfo;
    }

    public void setCupInfo(de.daltalix.daltalix.junior.CupInfoDataType value) {
        this.cupInfo = value;
    }
}
