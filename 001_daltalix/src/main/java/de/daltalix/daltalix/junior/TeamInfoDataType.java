/*
 * Holds a team's name, its only editable field, and is the base of the team hierarchy registered
 * through XmlSeeAlso.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Team data a client sends when it creates or changes a team.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TeamInfoDataType", propOrder = {
    "name"
})
@XmlSeeAlso({
    // Lets JAXB marshal and unmarshal TeamInfoType via xsi:type wherever this base type is
    // declared.
    TeamInfoType.class
})
public class TeamInfoDataType {

    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
