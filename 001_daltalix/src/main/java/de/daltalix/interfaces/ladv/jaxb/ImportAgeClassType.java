package de.daltalix.interfaces.ladv.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ImportAgeClassType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ImportAgeClassType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ageClass" type="{http://daltalix.de/BusinessObjects}AgeClassType"/&gt;
 *         &lt;element name="team" type="{}ImportTeamType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportAgeClassType", propOrder = { "ageClass", "team" })
public class ImportAgeClassType {

    @XmlElement(required = true)
    protected AgeClassType ageClass;
    protected List<ImportTeamType> team;

    public AgeClassType getAgeClass() {
        return ageClass;
    }

    /**
     * Returns the live list, created empty when the age class has no team.
     */
    public List<ImportTeamType> getTeam() {
        if (team == null) {
            team = new ArrayList<ImportTeamType>();
        }
        return this.team;
    }

}
