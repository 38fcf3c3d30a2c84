/*
 * JAXB type that pairs a numeric language ID with its name.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A language the server has messages in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageType", propOrder = {
    "languageID",
    "name"
})
public class LanguageType {

    // Primitive int, which defaults to 0 when the element is absent.
    @XmlElement(name = "LanguageID")
    protected int languageID;
    // Required in the schema; a null name set here is omitted on marshaling.
    @XmlElement(name = "Name", required = true)
    protected String name;

    public int getLanguageID() {
        return languageID;
    }

    public void setLanguageID(int value) {
        this.languageID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
