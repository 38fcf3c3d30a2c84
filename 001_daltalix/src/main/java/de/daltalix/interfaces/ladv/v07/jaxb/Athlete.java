/*
 * Reads one athlete of a registration document: number, names, birth year, sex and club. JAXB
 * binds them from child elements in that order.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Athlete", propOrder = {
    "number",
    "forename",
    "lastname",
    "yearofbirth",
    "sex",
    "club"
})
public class Athlete {

    /**
     * Null when the athlete has no number.
     */
    protected Integer number;
    @XmlElement(required = true)
    protected String forename;
    @XmlElement(required = true)
    protected String lastname;
    // A primitive, so it stays 0 when the element is missing.
    protected int yearofbirth;
    @XmlElement(required = true)
    protected Sex sex;
    // Not marked required, so it stays null when the athlete has no club element.
    protected Club club;

    public Integer getNumber() {
        return number;
    }

    public String getForename() {
        return forename;
    }

    public String getLastname() {
        return lastname;
    }

    public int getYearofbirth() {
        return yearofbirth;
    }

    public Sex getSex() {
        return sex;
    }

    public Club getClub() {
        return club;
    }

}
