/*
 * Full club record, marshalled as Name, BillingAddress and Comment from its superclasses and then
 * its own ClubID element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A club of a competition with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClubType", propOrder = {
    "clubID"
})
public class ClubType extends ClubInfoDataType {

    // Primitive int, so an absent ClubID element reads as 0 rather than null.
    @XmlElement(name = "ClubID")
    protected int clubID;

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int value) {
        this.clubID = value;
    }

}
