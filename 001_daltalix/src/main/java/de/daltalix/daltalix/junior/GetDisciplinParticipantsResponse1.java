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
 *         &lt;element name="HeatList" type="{AtpPortBinding}HeatParticipantsType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ParticipantsListLocked" type="{AtpPortBinding}LockType"/>
 *         &lt;element name="maxParticipantsPerHeat" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ListVersion" type="{AtpPortBinding}Fingerprint"/>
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
    "heatList",
    "participantsListLocked",
    "maxParticipantsPerHeat",
    "listVersion"
})
@XmlRootElement(name = "getDisciplinParticipantsResponse1")
public class GetDisciplinParticipantsResponse1 {

    // Response wrapper. propOrder fixes the element order as HeatList, ParticipantsListLocked,
    // maxParticipantsPerHeat, ListVersion, and each entry must match a field name below. HeatList
    // repeats zero or more times and stays null until it is first read through getHeatList.
    @XmlElement(name = "HeatList")
    protected List<HeatParticipantsType> heatList;
    // Required in the schema, yet left null when the element is missing and no schema validation
    // runs.
    @XmlElement(name = "ParticipantsListLocked", required = true)
    protected LockType participantsListLocked;
    // Without @XmlElement the element name is taken from the field name, so renaming this field
    // changes the wire name maxParticipantsPerHeat. A missing element leaves 0.
    protected int maxParticipantsPerHeat;
    // Bound as a primitive int, so a missing ListVersion also reads as 0.
    @XmlElement(name = "ListVersion")
    protected int listVersion;

    /**
     * Gets the value of the heatList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the heatList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHeatList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HeatParticipantsType }
     * 
     * 
     */
    public List<HeatParticipantsType> getHeatList() {
        // Creates the list lazily, so callers never get null. An empty list and a null field both
        // marshal to no HeatList elements.
        if (heatList == null) {
            heatList = new ArrayList<HeatParticipantsType>();
        }
        // Returns the live list: additions and removals change this object directly, which is why
        // there is no setter.
        return this.heatList;
    }

    /**
     * Ruft den Wert der participantsListLocked-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LockType }
     *     
     */
    public LockType getParticipantsListLocked() {
        return participantsListLocked;
    }

    /**
     * Legt den Wert der participantsListLocked-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LockType }
     *     
     */
    public void setParticipantsListLocked(LockType value) {
        this.participantsListLocked = value;
    }

    /**
     * Ruft den Wert der maxParticipantsPerHeat-Eigenschaft ab.
     * 
     */
    public int getMaxParticipantsPerHeat() {
        return maxParticipantsPerHeat;
    }

    /**
     * Legt den Wert der maxParticipantsPerHeat-Eigenschaft fest.
     * 
     */
    public void setMaxParticipantsPerHeat(int value) {
        this.maxParticipantsPerHeat = value;
    }

    /**
     * Ruft den Wert der listVersion-Eigenschaft ab.
     * 
     */
    public int getListVersion() {
        return listVersion;
    }

    /**
     * Legt den Wert der listVersion-Eigenschaft fest.
     * 
     */
    public void setListVersion(int value) {
        this.listVersion = value;
    }

}
