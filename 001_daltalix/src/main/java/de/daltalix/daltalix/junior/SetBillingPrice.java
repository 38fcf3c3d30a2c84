/*
 * Request wrapper for setBillingPrice, carrying a competition id and a per-athlete price,
 * serialized in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setBillingPrice message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionId",
    "billingPricePerAthlete"
})
@XmlRootElement(name = "setBillingPrice")
public class SetBillingPrice {

    // The element names differ in case, competitionId against BillingPricePerAthlete. JAXB matches
    // names exactly, so both must stay as written.
    @XmlElement(name = "competitionId")
    protected int competitionId;

    // A float keeps about seven significant digits, so a price such as 19.99 is stored as the
    // nearest float rather than exactly. A missing element leaves the value at 0.
    @XmlElement(name = "BillingPricePerAthlete")
    protected float billingPricePerAthlete;

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int value) {
        this.competitionId = value;
    }

    public float getBillingPricePerAthlete() {
        return billingPricePerAthlete;
    }

    public void setBillingPricePerAthlete(float value) {
        this.billingPricePerAthlete = value;
    }
}
