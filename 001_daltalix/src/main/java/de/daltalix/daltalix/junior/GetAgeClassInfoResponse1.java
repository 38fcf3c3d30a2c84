package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response carrying one AgeClass and its Competition, in that order. Both are required by the
 * schema, yet the fields stay null until set or unmarshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClass",
    "competition"
})
@XmlRootElement(name = "getAgeClassInfoResponse1")
public class GetAgeClassInfoResponse1 {

    @XmlElement(name = "AgeClass", required = true)
    protected AgeClassType ageClass;
    @XmlElement(name = "Competition", required = true)
    protected CompetitionType competition;

    /**
     * Gets the value of the ageClass property.
     * 
     * @return
     *     possible object is
     *     {@link AgeClassType }
     *     
     */
    public AgeClassType getAgeClass() {
        return ageClass;
    }

    /**
     * Sets the value of the ageClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link AgeClassType }
     *     
     */
    public void setAgeClass(AgeClassType value) {
        this.ageClass = value;
    }

    /**
     * Gets the value of the competition property.
     * 
     * @return
     *     possible object is
     *     {@link CompetitionType }
     *     
     */
    public CompetitionType getCompetition() {
        return competition;
    }

    /**
     * Sets the value of the competition property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompetitionType }
     *     
     */
    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

}
