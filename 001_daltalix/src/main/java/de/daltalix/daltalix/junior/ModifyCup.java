/*
 * Holds the request body for modifyCup as a JAXB root element: CupID, then CupInfo. Field access
 * means JAXB bypasses the accessors, so logic added to them would not run during marshalling or
 * unmarshalling.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCup message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupID",
    "cupInfo"
})
@XmlRootElement(name = "modifyCup")
public class ModifyCup {

    @XmlElement(name = "CupID")
    protected int cupID;

    // The fully qualified type names the same package, so the qualification does not change the
    // mapping.
    @XmlElement(name = "CupInfo")
    protected de.daltalix.daltalix.junior.CupInfoDataType cupInfo;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }

    public de.daltalix.daltalix.junior.CupInfoDataType getCupInfo() {
        return cupInfo;
    }

    public void setCupInfo(de.daltalix.daltalix.junior.CupInfoDataType value) {
        this.cupInfo = value;
    }
}
