/*
 * A stored squad that adds SquadID and AgeClassID to the inherited OrderIndex and CustomName. JAXB
 * writes the inherited elements first, because base class properties precede a subclass's own.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored squad.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadType", propOrder = {
    "squadID",
    "ageClassID"
})
public class SquadType
    extends SquadInfoType
{

    // A primitive, so it is 0 when the element is absent.
    @XmlElement(name = "SquadID")
    protected int squadID;
    // Null for a squad of mixed age classes.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;

    public int getSquadID() {
        return squadID;
    }

    public void setSquadID(int value) {
        this.squadID = value;
    }

    public Integer getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }

}
