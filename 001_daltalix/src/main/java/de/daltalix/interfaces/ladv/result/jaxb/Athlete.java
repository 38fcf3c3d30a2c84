/*
 * Holds one athlete of a result document for JAXB output. Callers fill it through the setters,
 * while JAXB reads the fields directly, writing the id as an attribute and the rest as child
 * elements in the listed order.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "club",
    "team",
    "forename",
    "lastname",
    "yearofbirth",
    "number",
    "sex"
})
public class Athlete {

    // Result entries point at this athlete through this id, so it must be set and unique within
    // the document.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    protected String id;
    // Written as the referenced club's id, so that club must carry an id and appear in the same
    // document.
    @XmlIDREF
    protected Club club;
    // Typed Club because a team is a Club entry; only its id is written here.
    @XmlIDREF
    protected Club team;
    protected String forename;
    protected String lastname;
    // A primitive, so an unset year or number is written as 0.
    protected int yearofbirth;
    protected int number;
    protected Sex sex;

    public void setId(String value) {
        this.id = value;
    }

    public void setClub(Club value) {
        this.club = value;
    }

    public void setTeam(Club value) {
        this.team = value;
    }

    public void setForename(String value) {
        this.forename = value;
    }

    public void setLastname(String value) {
        this.lastname = value;
    }

    public void setYearofbirth(int value) {
        this.yearofbirth = value;
    }

    public void setNumber(int value) {
        this.number = value;
    }

    public void setSex(Sex value) {
        this.sex = value;
    }
}
