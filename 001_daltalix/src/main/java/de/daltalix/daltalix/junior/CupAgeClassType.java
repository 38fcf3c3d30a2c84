/*
 * Cup age class that appends a list of competition age classes after the elements inherited from
 * AgeClassType. Each entry pairs a competition with one of its age classes.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An age class of a cup with the competition age classes assigned to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupAgeClassType", propOrder = {
    "assignedAgeClasses"
})
public class CupAgeClassType
    extends AgeClassType
{

    @XmlElement(name = "AssignedAgeClasses")
    protected List<CompetitionAgeClassType> assignedAgeClasses;

    // Returns the live list and creates it empty on first call. Competition age classes are
    // assigned by adding to it, since there is no setter.
    public List<CompetitionAgeClassType> getAssignedAgeClasses() {
        if (assignedAgeClasses == null) {
            assignedAgeClasses = new ArrayList<CompetitionAgeClassType>();
        }
        return this.assignedAgeClasses;
    }
}
