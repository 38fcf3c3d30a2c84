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
 *         &lt;element name="Finisher" type="{AtpPortBinding}FinisherType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PendingAgeClasses" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="PendingTeams" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="PendingAthletes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "finisher",
    "pendingAgeClasses",
    "pendingTeams",
    "pendingAthletes"
})
@XmlRootElement(name = "getFinisherAthletesResponse1")
public class GetFinisherAthletesResponse1 {

    // Response wrapper: a repeated Finisher list followed by three flags, in propOrder order. The
    // list stays null until getFinisher is first called.
    @XmlElement(name = "Finisher")
    protected List<FinisherType> finisher;
    // All three flags are primitive booleans. A missing element reads as false, the same as an
    // explicit false, and they are false when the response is built in code without calling the
    // setters.
    @XmlElement(name = "PendingAgeClasses")
    protected boolean pendingAgeClasses;
    @XmlElement(name = "PendingTeams")
    protected boolean pendingTeams;
    @XmlElement(name = "PendingAthletes")
    protected boolean pendingAthletes;

    /**
     * Gets the value of the finisher property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the finisher property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFinisher().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FinisherType }
     * 
     * 
     */
    public List<FinisherType> getFinisher() {
        // Creates the list lazily so callers never see null, even when no Finisher element
        // arrived.
        if (finisher == null) {
            finisher = new ArrayList<FinisherType>();
        }
        // The live list is returned; entries added here are marshalled as Finisher elements in
        // list order.
        return this.finisher;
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

    /**
     * Ruft den Wert der pendingAthletes-Eigenschaft ab.
     * 
     */
    public boolean isPendingAthletes() {
        return pendingAthletes;
    }

    /**
     * Legt den Wert der pendingAthletes-Eigenschaft fest.
     * 
     */
    public void setPendingAthletes(boolean value) {
        this.pendingAthletes = value;
    }

}
