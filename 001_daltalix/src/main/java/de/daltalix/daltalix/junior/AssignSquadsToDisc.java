package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Assignment" type="{http://www.daltalix.de/DaltaLix/Junior/}AssignmentType"/>
 *         &lt;element name="DisciplinID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SquadIDs" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded"/>
 *         &lt;element name="forceAgeClass" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="forceRemoveAssignedResults" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
    "assignment",
    "disciplinID",
    "squadIDs",
    "forceAgeClass",
    "forceRemoveAssignedResults"
})
@XmlRootElement(name = "assignSquadsToDisc")
public class AssignSquadsToDisc {

    // propOrder follows the schema sequence: Assignment, DisciplinID, SquadIDs, then the two
    // optional flags. Changing the order changes the element order on the wire.
    @XmlElement(name = "Assignment", required = true)
    protected AssignmentType assignment;
    // The field keeps the element's spelling "Disciplin". As a primitive int, a missing element
    // reads as 0 and 0 is always written.
    @XmlElement(name = "DisciplinID")
    protected int disciplinID;
    // The schema gives SquadIDs maxOccurs unbounded and the default minOccurs of 1, so at least
    // one ID is expected. Nothing here enforces that; an empty list writes no SquadIDs elements.
    @XmlElement(name = "SquadIDs", type = Integer.class)
    protected List<Integer> squadIDs;
    // Without @XmlElement, the element name defaults to the field name, lowercase as in the
    // schema. A null Boolean leaves the optional element out, whereas false is written as a value.
    protected Boolean forceAgeClass;
    protected Boolean forceRemoveAssignedResults;

    /**
     * Gets the value of the assignment property.
     * 
     * @return
     *     possible object is
     *     {@link AssignmentType }
     *     
     */
    public AssignmentType getAssignment() {
        return assignment;
    }

    /**
     * Sets the value of the assignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignmentType }
     *     
     */
    public void setAssignment(AssignmentType value) {
        this.assignment = value;
    }

    /**
     * Gets the value of the disciplinID property.
     * 
     */
    public int getDisciplinID() {
        return disciplinID;
    }

    /**
     * Sets the value of the disciplinID property.
     * 
     */
    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    /**
     * Gets the value of the squadIDs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the squadIDs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSquadIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getSquadIDs() {
        // Created on first access, so the getter never returns null. The list returned is the one
        // that gets marshalled.
        if (squadIDs == null) {
            squadIDs = new ArrayList<Integer>();
        }
        return this.squadIDs;
    }

    /**
     * Gets the value of the forceAgeClass property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceAgeClass() {
        // May return null when the flag was absent; unboxing it into a boolean then throws
        // NullPointerException.
        return forceAgeClass;
    }

    /**
     * Sets the value of the forceAgeClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceAgeClass(Boolean value) {
        this.forceAgeClass = value;
    }

    /**
     * Gets the value of the forceRemoveAssignedResults property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceRemoveAssignedResults() {
        return forceRemoveAssignedResults;
    }

    /**
     * Sets the value of the forceRemoveAssignedResults property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceRemoveAssignedResults(Boolean value) {
        this.forceRemoveAssignedResults = value;
    }

}
