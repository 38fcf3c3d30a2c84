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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bib",
    "athleteID"
})
@XmlRootElement(name = "assignBibToAthlete")
public class AssignBibToAthlete {

    // No name is given, so the element is written as lowercase "bib", unlike "AthleteID". Each
    // Integer becomes one bib element in list order, and an empty list writes none.
    @XmlElement(type = Integer.class)
    protected List<Integer> bib;
    // As a primitive int, a missing element reads as 0 and 0 is always written, so 0 cannot mean
    // "not set".
    @XmlElement(name = "AthleteID")
    protected int athleteID;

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
        // Created on first access so the getter never returns null. The returned list is the field
        // itself.
        if (bib == null) {
            bib = new ArrayList<Integer>();
        }
        return this.bib;
    }

    /**
     * Gets the value of the athleteID property.
     * 
     */
    public int getAthleteID() {
        return athleteID;
    }

    /**
     * Sets the value of the athleteID property.
     * 
     */
    public void setAthleteID(int value) {
        this.athleteID = value;
    }

}
