/*
 * Lookup request for an age class with three optional keys, written in this order: an age class
 * id, a competition id and an age class barcode id.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getAgeClassInfo message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClassID",
    "competitionId",
    "ageClassBarcodeId"
})
@XmlRootElement(name = "getAgeClassInfo")
public class GetAgeClassInfo {

    // All three fields are boxed Integers, so each can be left null and is then omitted from the
    // XML; setting 0 sends an explicit 0, not an absent key.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    @XmlElement(name = "AgeClassBarcodeId")
    protected Integer ageClassBarcodeId;

    public Integer getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    public Integer getAgeClassBarcodeId() {
        return ageClassBarcodeId;
    }

    public void setAgeClassBarcodeId(Integer value) {
        this.ageClassBarcodeId = value;
    }
}
