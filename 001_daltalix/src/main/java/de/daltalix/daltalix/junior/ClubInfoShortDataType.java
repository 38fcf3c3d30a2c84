package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of a club, shared by the full and the short club types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClubInfoShortDataType", propOrder = {
    "name"
})
@XmlSeeAlso({
    ClubInfoDataType.class,
    ClubShortType.class
})
public class ClubInfoShortDataType {

    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
