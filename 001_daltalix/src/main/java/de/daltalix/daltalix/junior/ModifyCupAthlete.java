/*
 * Holds the request body for modifyCupAthlete: the cup athlete id, the athlete data and optional
 * custom information entries, written as CupAthleteID, CupAthleteInfo, then repeated
 * CustomInformations elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the modifyCupAthlete message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupAthleteID",
    "cupAthleteInfo",
    "customInformations"
})
@XmlRootElement(name = "modifyCupAthlete")
public class ModifyCupAthlete {

    @XmlElement(name = "CupAthleteID")
    protected int cupAthleteID;

    // Reuses AthleteInfoDataType, the same type ModifyAthlete sends as AthleteInfo, here under the
    // element name CupAthleteInfo.
    @XmlElement(name = "CupAthleteInfo")
    protected de.daltalix.daltalix.junior.AthleteInfoDataType cupAthleteInfo;

    // One CustomInformations element per list entry, in list order.
    @XmlElement(name = "CustomInformations")
    protected java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> customInformations;

    public int getCupAthleteID() {
        return cupAthleteID;
    }

    public void setCupAthleteID(int value) {
        this.cupAthleteID = value;
    }

    public de.daltalix.daltalix.junior.AthleteInfoDataType getCupAthleteInfo() {
        return cupAthleteInfo;
    }

    public void setCupAthleteInfo(de.daltalix.daltalix.junior.AthleteInfoDataType value) {
        this.cupAthleteInfo = value;
    }

    // Null until set or filled by unmarshalling; unlike the lazily created lists elsewhere, there
    // is no empty default here.
    public java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> getCustomInformations() {
        return customInformations;
    }

    // No copy is made; the request shares the caller's list.
    public void setCustomInformations(java.util.List<de.daltalix.daltalix.junior.CustomInformationsDataType> value) {
        this.customInformations = value;
    }
}
