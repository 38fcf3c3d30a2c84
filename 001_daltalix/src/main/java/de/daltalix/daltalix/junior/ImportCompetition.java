/*
 * Request body for importCompetition carrying a competition name, a date and the import data as a
 * single string, in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Wrapper of the importCompetition message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionName",
    "competitionDate",
    "xmlStream"
})
@XmlRootElement(name = "importCompetition")
public class ImportCompetition {

    @XmlElement(name = "CompetitionName")
    protected String competitionName;

    // XMLGregorianCalendar maps to an XML Schema date or dateTime value; calendar fields left
    // undefined are not written.
    @XmlElement(name = "CompetitionDate")
    protected XMLGregorianCalendar competitionDate;

    // A plain String, so any markup it holds is escaped as character data when marshaled and
    // unescaped when read, not parsed as nested elements.
    @XmlElement(name = "XmlStream")
    protected String xmlStream;

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String value) {
        this.competitionName = value;
    }

    public XMLGregorianCalendar getCompetitionDate() {
        return competitionDate;
    }

    public void setCompetitionDate(XMLGregorianCalendar value) {
        this.competitionDate = value;
    }

    public String getXmlStream() {
        return xmlStream;
    }

    public void setXmlStream(String value) {
        this.xmlStream = value;
    }
}
