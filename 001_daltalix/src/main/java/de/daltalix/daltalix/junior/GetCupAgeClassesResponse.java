package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type with no root element, so it is marshalled only as the content of an enclosing
 * element. The completed age classes are written before the pending ones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCupAgeClassesResponse", propOrder = {
    "completedAgeClasses",
    "pendingAgeClasses"
})
public class GetCupAgeClassesResponse {

    // No @XmlElement, so the element names are the field names as written.
    protected List<CupAgeClassType> completedAgeClasses;
    protected List<CupAgeClassType> pendingAgeClasses;

    /**
     * Gets the value of the completedAgeClasses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the completedAgeClasses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompletedAgeClasses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CupAgeClassType }
     * 
     * 
     */
    public List<CupAgeClassType> getCompletedAgeClasses() {
        // Lazy creation: never null, and an empty list when no completed age class arrived.
        if (completedAgeClasses == null) {
            completedAgeClasses = new ArrayList<CupAgeClassType>();
        }
        return this.completedAgeClasses;
    }

    /**
     * Gets the value of the pendingAgeClasses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pendingAgeClasses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPendingAgeClasses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CupAgeClassType }
     * 
     * 
     */
    public List<CupAgeClassType> getPendingAgeClasses() {
        // Lazy creation: never null, and an empty list when no pending age class arrived.
        if (pendingAgeClasses == null) {
            pendingAgeClasses = new ArrayList<CupAgeClassType>();
        }
        return this.pendingAgeClasses;
    }

}
