/*
 * Adds the AgeClassID to the inherited age class data. Through XmlSeeAlso, JAXB also knows the
 * subtype CupAgeClassType.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * An age class of a competition with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeClassType", propOrder = {
    "ageClassID"
})
@XmlSeeAlso({
    // Listing the subtype lets JAXB marshal and unmarshal it wherever an AgeClassType is declared.
    CupAgeClassType.class
})
public class AgeClassType extends AgeClassInfoType {

    // Written after the inherited elements, because subclass properties follow the base type's.
    @XmlElement(name = "AgeClassID")
    protected int ageClassID;

    public int getAgeClassID() {
        return ageClassID;
    }

    public void setAgeClassID(int value) {
        this.ageClassID = value;
    }

}
