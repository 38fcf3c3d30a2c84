package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AthleteType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AthleteType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="LADVID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="name" type="{http://daltalix.de/BusinessObjects}NameType"/&gt;
 *         &lt;element name="yearOfBirth" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="gender" type="{http://daltalix.de/BusinessObjects}GenderType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteType", namespace = "http://daltalix.de/BusinessObjects", propOrder = { "ladvid", "name", "yearOfBirth", "gender" })
public class AthleteType {

    @XmlElement(name = "LADVID")
    protected String ladvid;
    @XmlElement(required = true)
    protected NameType name;
    protected int yearOfBirth;
    @XmlElement(required = true)
    protected GenderType gender;

    public String getLADVID() {
        return ladvid;
    }

    public NameType getName() {
        return name;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public GenderType getGender() {
        return gender;
    }

}
