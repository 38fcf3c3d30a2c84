/*
 * Describes a club or team entry of a result document. The id becomes an XML attribute, and type,
 * name and country follow as child elements in that order.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * A club or a team; athletes and team results refer to it by id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type",
    "name",
    "country"
})
public class Club {

    // Athletes and team results point here by reference, so this id must be set and unique within
    // the document.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    protected String id;
    protected ClubType type;
    protected String name;
    protected String country;

    public void setId(String value) {
        this.id = value;
    }

    public void setType(ClubType value) {
        this.type = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setCountry(String value) {
        this.country = value;
    }
}
