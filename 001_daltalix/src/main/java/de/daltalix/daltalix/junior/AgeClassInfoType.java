package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgeClassInfoType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeClassInfoType", propOrder = {
    "name",
    "billingPricePerTeam",
    "minTeamMembers",
    "maxTeamMembers",
    "minMembersPerGender",
    "maleMembersLessThan",
    "femaleMembersLessThan"
})
@XmlSeeAlso({
    // AgeClassType is listed so that a JAXBContext built from this class also binds that type and
    // can read or write it wherever this type is declared.
    AgeClassType.class
})
public class AgeClassInfoType {

    // propOrder fixes the element order on the wire to match the schema sequence. Name is the only
    // required element, and nothing here rejects null for it.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // A Float stores decimal prices as binary approximations; for example, 0.1f is held as
    // 0.100000001490116. Round before displaying or summing prices.
    @XmlElement(name = "BillingPricePerTeam")
    protected Float billingPricePerTeam;
    // All the following counts are optional wrappers that stay null when their element is absent,
    // so callers must check for null before unboxing. Nothing here checks that the minimum is at
    // most the maximum or that values are non-negative.
    @XmlElement(name = "MinTeamMembers")
    protected Integer minTeamMembers;
    @XmlElement(name = "MaxTeamMembers")
    protected Integer maxTeamMembers;
    @XmlElement(name = "MinMembersPerGender")
    protected Integer minMembersPerGender;
    // Stored exactly as received; this class does not interpret or check the bound.
    @XmlElement(name = "MaleMembersLessThan")
    protected Integer maleMembersLessThan;
    @XmlElement(name = "FemaleMembersLessThan")
    protected Integer femaleMembersLessThan;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the billingPricePerTeam property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getBillingPricePerTeam() {
        return billingPricePerTeam;
    }

    /**
     * Sets the value of the billingPricePerTeam property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setBillingPricePerTeam(Float value) {
        this.billingPricePerTeam = value;
    }

    /**
     * Gets the value of the minTeamMembers property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMinTeamMembers() {
        return minTeamMembers;
    }

    /**
     * Sets the value of the minTeamMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMinTeamMembers(Integer value) {
        this.minTeamMembers = value;
    }

    /**
     * Gets the value of the maxTeamMembers property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxTeamMembers() {
        return maxTeamMembers;
    }

    /**
     * Sets the value of the maxTeamMembers property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxTeamMembers(Integer value) {
        this.maxTeamMembers = value;
    }

    /**
     * Gets the value of the minMembersPerGender property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMinMembersPerGender() {
        return minMembersPerGender;
    }

    /**
     * Sets the value of the minMembersPerGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMinMembersPerGender(Integer value) {
        this.minMembersPerGender = value;
    }

    /**
     * Gets the value of the maleMembersLessThan property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaleMembersLessThan() {
        return maleMembersLessThan;
    }

    /**
     * Sets the value of the maleMembersLessThan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaleMembersLessThan(Integer value) {
        this.maleMembersLessThan = value;
    }

    /**
     * Gets the value of the femaleMembersLessThan property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFemaleMembersLessThan() {
        return femaleMembersLessThan;
    }

    /**
     * Sets the value of the femaleMembersLessThan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFemaleMembersLessThan(Integer value) {
        this.femaleMembersLessThan = value;
    }

}
