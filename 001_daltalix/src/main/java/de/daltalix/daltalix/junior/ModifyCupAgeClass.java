/*
 * Holds the request body for modifyCupAgeClass: the age class id, its AgeClassInfoType data and a
 * list of custom information entries, marshalled in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCupAgeClass message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupAgeClassID",
    "cupAgeClassInfo",
    "customInformations"
})
@XmlRootElement(name = "modifyCupAgeClass")
public class ModifyCupAgeClass {

    @XmlElement(name = "CupAgeClassID")
    protected int cupAgeClassID;

    @XmlElement(name = "CupAgeClassInfo")
    protected de.daltalix.daltalix.junior.AgeClassInfoType cupAgeClassInfo;

    // Each list entry becomes one repeated CustomInformations element; an empty or null list
    // writes none.
    @XmlElement(name = "CustomInformations")
    protected java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations;

    public int getCupAgeClassID() {
        return cupAgeClassID;
    }

    public void setCupAgeClassID(int value) {
        this.cupAgeClassID = value;
    }

    public de.daltalix.daltalix.junior.AgeClassInfoType getCupAgeClassInfo() {
        return cupAgeClassInfo;
    }

    public void setCupAgeClassInfo(de.daltalix.daltalix.junior.AgeClassInfoType value) {
        this.cupAgeClassInfo = value;
    }

    // Returns null, not an empty list, when nothing was set or unmarshalled, so callers must check
    // before iterating.
    public java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> getCustomInformations() {
        return customInformations;
    }

    // Stores the given list reference, so later changes to that list show up in this request.
    public void setCustomInformations(java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> value) {
        this.customInformations = value;
    }
}
