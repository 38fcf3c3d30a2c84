/*
 * Request body carrying only the id of the age class to remove, read and written by JAXB through
 * the field.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeAgeClass message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClassID"
})
@XmlRootElement(name = "removeAgeClass")
public class RemoveAgeClass {

    // Primitive, so an absent AgeClassID element yields 0 instead of an error.
    @XmlElement(name = "AgeClassID")
    protected int ageClassID;

    public int getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(int value) {
        this.ageClassID = value;
    }
}
