package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ImportAthleteType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ImportAthleteType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="athlete" type="{http://daltalix.de/BusinessObjects}AthleteType"/&gt;
 *         &lt;element name="club" type="{}ImportClubType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportAthleteType", propOrder = { "athlete", "club" })
public class ImportAthleteType {

    @XmlElement(required = true)
    protected AthleteType athlete;
    protected ImportClubType club;

    public AthleteType getAthlete() {
        return athlete;
    }

    public ImportClubType getClub() {
        return club;
    }

}
