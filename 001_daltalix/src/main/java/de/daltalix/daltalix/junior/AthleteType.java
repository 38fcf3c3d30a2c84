/*
 * Adds the AthleteID to the inherited athlete data.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An athlete of a competition with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteType", propOrder = {
    "athleteID"
})
public class AthleteType extends AthleteInfoType {

    // Primitive: always written after the inherited elements, 0 when absent.
    @XmlElement(name = "AthleteID")
    protected int athleteID;

    public int getAthleteID() {
        return athleteID;
    }

    public void setAthleteID(int value) {
        this.athleteID = value;
    }

}
