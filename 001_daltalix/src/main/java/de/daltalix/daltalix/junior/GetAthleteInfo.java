/*
 * Request for one athlete's details with four optional keys, marshalled in this order: athlete id,
 * competition id, custom athlete barcode and athlete barcode id.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getAthleteInfo message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athletID",
    "competitionId",
    "customAthleteBarcode",
    "athleteBarcodeId"
})
@XmlRootElement(name = "getAthleteInfo")
public class GetAthleteInfo {

    // Field and element are both spelled AthletID; renaming the field without updating propOrder
    // breaks the JAXB mapping.
    @XmlElement(name = "AthletID")
    protected Integer athletID;

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    // The custom barcode is an Integer, so leading zeros do not survive: an element value of 00123
    // unmarshals to 123.
    @XmlElement(name = "CustomAthleteBarcode")
    protected Integer customAthleteBarcode;

    // Like the other keys, null omits the element, while 0 is sent as a real value.
    @XmlElement(name = "AthleteBarcodeId")
    protected Integer athleteBarcodeId;

    public Integer getAthletID() {
        return athletID;
    }

    public void setAthletID(Integer value) {
        this.athletID = value;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    public Integer getCustomAthleteBarcode() {
        return customAthleteBarcode;
    }

    public void setCustomAthleteBarcode(Integer value) {
        this.customAthleteBarcode = value;
    }

    public Integer getAthleteBarcodeId() {
        return athleteBarcodeId;
    }

    public void setAthleteBarcodeId(Integer value) {
        this.athleteBarcodeId = value;
    }
}
