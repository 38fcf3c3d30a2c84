/*
 * Holds an athlete's given name and surname as two required string elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Given name and surname of an athlete.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteNameType", propOrder = {
    "givenName",
    "surName"
})
public class AthleteNameType {

    // Both fields are required in the schema, but the setters do not check for null.
    @XmlElement(name = "GivenName", required = true)
    protected String givenName;
    @XmlElement(name = "SurName", required = true)
    protected String surName;

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String value) {
        this.givenName = value;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String value) {
        this.surName = value;
    }

}
