package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TeamInfoType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TeamInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="{}TeamInfoDataType">
 *       &lt;sequence>
 *         &lt;element name="AgeClass" type="{}AgeClassType"/>
 *         &lt;element name="SquadID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SquadInfo" type="{}SquadInfoDataType" minOccurs="0"/>
 *         &lt;element name="NoOfAthletes" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="BillingClub" type="{}ClubShortType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamInfoType", propOrder = {
        "ageClass",
        "squadID",
        "squadInfo",
        "noOfAthletes",
        "billingClub"
})
@XmlSeeAlso({
        // Makes the subclass known to the JAXB context, so an xsi:type instance of it can be
        // handled where a TeamInfoType is declared.
        TeamType.class
})
public class TeamInfoType
        extends TeamInfoDataType {

    // Because this type extends the base type, the base class's elements come first in the XML.
    // AgeClass and the rest follow in propOrder order. Every mapped field here must be listed
    // there or the context fails to build.
    @XmlElement(name = "AgeClass", required = true)
    protected AgeClassType ageClass;
    // Optional. Null omits SquadID, which is distinct from SquadID 0.
    @XmlElement(name = "SquadID")
    protected Integer squadID;
    // SquadID and SquadInfo are independent optional elements. Nothing in this class keeps them
    // consistent with each other.
    @XmlElement(name = "SquadInfo")
    protected SquadInfoDataType squadInfo;
    // Null means no count was sent. Unboxing it without a check throws NullPointerException.
    @XmlElement(name = "NoOfAthletes")
    protected Integer noOfAthletes;
    // Optional. The setter stores the given reference as is.
    @XmlElement(name = "BillingClub")
    protected ClubShortType billingClub;

    /**
     * Gets the value of the ageClass property.
     *
     * @return possible object is
     * {@link AgeClassType }
     */
    public AgeClassType getAgeClass() {
        return ageClass;
    }

    /**
     * Sets the value of the ageClass property.
     *
     * @param value allowed object is
     *              {@link AgeClassType }
     */
    public void setAgeClass(AgeClassType value) {
        this.ageClass = value;
    }

    /**
     * Gets the value of the squadID property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getSquadID() {
        return squadID;
    }

    /**
     * Sets the value of the squadID property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setSquadID(Integer value) {
        this.squadID = value;
    }

    /**
     * Gets the value of the squadInfo property.
     *
     * @return possible object is
     * {@link SquadInfoDataType }
     */
    public SquadInfoDataType getSquadInfo() {
        return squadInfo;
    }

    /**
     * Sets the value of the squadInfo property.
     *
     * @param value allowed object is
     *              {@link SquadInfoDataType }
     */
    public void setSquadInfo(SquadInfoDataType value) {
        this.squadInfo = value;
    }

    /**
     * Gets the value of the noOfAthletes property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getNoOfAthletes() {
        return noOfAthletes;
    }

    /**
     * Sets the value of the noOfAthletes property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNoOfAthletes(Integer value) {
        this.noOfAthletes = value;
    }

    /**
     * Gets the value of the billingClub property.
     *
     * @return possible object is
     * {@link ClubShortType }
     */
    public ClubShortType getBillingClub() {
        return billingClub;
    }

    /**
     * Sets the value of the billingClub property.
     *
     * @param value allowed object is
     *              {@link ClubShortType }
     */
    public void setBillingClub(ClubShortType value) {
        this.billingClub = value;
    }

}
