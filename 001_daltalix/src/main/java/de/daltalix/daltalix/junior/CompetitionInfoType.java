/*
 * Base competition data with a name and then a date, both marked required. CompetitionType extends
 * it with an ID, so this type alone identifies no stored competition.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Name and date of a competition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionInfoType", propOrder = {
    "name",
    "date"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context so a CompetitionType can be handled wherever
    // this type is declared, as in CreateCompetition.
    CompetitionType.class
})
public class CompetitionInfoType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // Bound to the XML Schema date type through XMLGregorianCalendar. The field stays null if no
    // Date element was read.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

}
