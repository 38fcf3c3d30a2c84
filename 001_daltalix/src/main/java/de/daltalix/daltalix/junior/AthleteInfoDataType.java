package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AthleteInfoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AthleteInfoDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bib" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.daltalix.de/DaltaLix/Junior/}AthleteNameType"/>
 *         &lt;element name="Gender" type="{http://www.daltalix.de/DaltaLix/Junior/}GenderType" minOccurs="0"/>
 *         &lt;element name="YearOfBirth" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="CustomBarcode" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteInfoDataType", propOrder = {
    "bib",
    "name",
    "gender",
    "yearOfBirth",
    "customBarcode"
})
@XmlSeeAlso({
    // AthleteInfoType is listed so that the same JAXBContext also binds that type when it appears
    // where this one is declared.
    AthleteInfoType.class
})
public class AthleteInfoDataType {

    // Bib is optional and repeatable (minOccurs 0, unbounded). The list holds zero or more
    // numbers, each written as its own Bib element, and an empty list writes none.
    @XmlElement(name = "Bib", type = Integer.class)
    protected List<Integer> bib;
    // Name is the only required element here, yet a null value is accepted and held without
    // complaint.
    @XmlElement(name = "Name", required = true)
    protected AthleteNameType name;
    // Optional. A null value leaves the Gender element out entirely.
    @XmlElement(name = "Gender")
    protected GenderType gender;
    // YearOfBirth and CustomBarcode are Integer rather than int because they are optional. Null
    // means the element is absent, while 0 would be written as a real value.
    @XmlElement(name = "YearOfBirth")
    protected Integer yearOfBirth;
    @XmlElement(name = "CustomBarcode")
    protected Integer customBarcode;

    /**
     * Gets the value of the bib property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bib property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBib().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getBib() {
        // Created on first access, so callers can add bibs without a null check. The field itself
        // is returned, not a copy.
        if (bib == null) {
            bib = new ArrayList<Integer>();
        }
        return this.bib;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link AthleteNameType }
     *     
     */
    public AthleteNameType getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link AthleteNameType }
     *     
     */
    public void setName(AthleteNameType value) {
        this.name = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return
     *     possible object is
     *     {@link GenderType }
     *     
     */
    public GenderType getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *     allowed object is
     *     {@link GenderType }
     *     
     */
    public void setGender(GenderType value) {
        this.gender = value;
    }

    /**
     * Gets the value of the yearOfBirth property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    /**
     * Sets the value of the yearOfBirth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setYearOfBirth(Integer value) {
        this.yearOfBirth = value;
    }

    /**
     * Gets the value of the customBarcode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCustomBarcode() {
        return customBarcode;
    }

    /**
     * Sets the value of the customBarcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCustomBarcode(Integer value) {
        this.customBarcode = value;
    }

}
