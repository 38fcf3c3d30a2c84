package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Teams" type="{AtpPortBinding}CupTeamType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PendingAgeClasses" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="PendingTeams" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "teams",
    "pendingAgeClasses",
    "pendingTeams"
})
@XmlRootElement(name = "getFinisherTeamsResponse1")
public class GetFinisherTeamsResponse1 {

    // Response wrapper: zero or more Teams entries, then two flags. The element name Teams repeats
    // once per CupTeamType entry. The list is null until getTeams is first called.
    @XmlElement(name = "Teams")
    protected List<CupTeamType> teams;
    // Primitive booleans: absent PendingAgeClasses or PendingTeams elements unmarshal as false,
    // indistinguishable from a sent false.
    @XmlElement(name = "PendingAgeClasses")
    protected boolean pendingAgeClasses;
    @XmlElement(name = "PendingTeams")
    protected boolean pendingTeams;

    /**
     * Gets the value of the teams property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teams property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeams().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CupTeamType }
     * 
     * 
     */
    public List<CupTeamType> getTeams() {
        // Creating the list here means an empty response yields an empty list rather than null.
        if (teams == null) {
            teams = new ArrayList<CupTeamType>();
        }
        // Live list; the changes callers make are what gets marshalled.
        return this.teams;
    }

    /**
     * Ruft den Wert der pendingAgeClasses-Eigenschaft ab.
     * 
     */
    public boolean isPendingAgeClasses() {
        return pendingAgeClasses;
    }

    /**
     * Legt den Wert der pendingAgeClasses-Eigenschaft fest.
     * 
     */
    public void setPendingAgeClasses(boolean value) {
        this.pendingAgeClasses = value;
    }

    /**
     * Ruft den Wert der pendingTeams-Eigenschaft ab.
     * 
     */
    public boolean isPendingTeams() {
        return pendingTeams;
    }

    /**
     * Legt den Wert der pendingTeams-Eigenschaft fest.
     * 
     */
    public void setPendingTeams(boolean value) {
        this.pendingTeams = value;
    }

}
