/*
 * Carries the request body of allocateBlancAthleteBarcode: a competition id and how many barcodes
 * to allocate. JAXB binds both directly.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the allocateBlancAthleteBarcode message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "count"
})
@XmlRootElement(name = "allocateBlancAthleteBarcode")
public class AllocateBlancAthleteBarcode {

    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // Primitive, so an absent Count element unmarshals as 0; no range check is made here.
    @XmlElement(name = "Count")
    protected int count;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        this.count = value;
    }
}
