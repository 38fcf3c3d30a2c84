package de.daltalix.interfaces.ladv.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ImportTeamType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ImportTeamType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="team" type="{http://daltalix.de/BusinessObjects}TeamType" minOccurs="0"/&gt;
 *         &lt;element name="billingClub" type="{}ImportClubType" minOccurs="0"/&gt;
 *         &lt;element name="athlete" type="{}ImportAthleteType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportTeamType", propOrder = { "team", "billingClub", "athlete" })
public class ImportTeamType {

    /**
     * Null when the entry lists athletes without a team.
     */
    protected TeamType team;
    protected ImportClubType billingClub;
    protected List<ImportAthleteType> athlete;

    public TeamType getTeam() {
        return team;
    }

    public ImportClubType getBillingClub() {
        return billingClub;
    }

    /**
     * Returns the live list, created empty when the entry has no athlete.
     */
    public List<ImportAthleteType> getAthlete() {
        if (athlete == null) {
            athlete = new ArrayList<ImportAthleteType>();
        }
        return this.athlete;
    }

}
