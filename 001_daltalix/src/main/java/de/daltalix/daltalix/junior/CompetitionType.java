/*
 * Competition with an id, marshalled as the inherited Name and Date followed by ID.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A competition with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionType", propOrder = {
    "id"
})
public class CompetitionType extends CompetitionInfoType {

    // Primitive int: an absent ID element leaves it at 0.
    @XmlElement(name = "ID")
    protected int id;

    public int getID() {
        return id;
    }

    public void setID(int value) {
        this.id = value;
    }

}
