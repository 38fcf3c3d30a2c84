/*
 * Request body for modifyAgeClass that names an age class by ID and carries an AgeClassInfoType,
 * in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyAgeClass message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClassID",
    "ageClassInfo"
})
@XmlRootElement(name = "modifyAgeClass")
public class ModifyAgeClass {

    // Primitive int, so the ID is always sent and is 0 if never set.
    @XmlElement(name = "AgeClassID")
    protected int ageClassID;

    // A nullable object; a null info is omitted from the XML.
    @XmlElement(name = "AgeClassInfo")
    protected AgeClassInfoType ageClassInfo;

    public int getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(int value) {
        this.ageClassID = value;
    }

    public AgeClassInfoType getAgeClassInfo() {
        return ageClassInfo;
    }

    public void setAgeClassInfo(AgeClassInfoType value) {
        this.ageClassInfo = value;
    }
}
