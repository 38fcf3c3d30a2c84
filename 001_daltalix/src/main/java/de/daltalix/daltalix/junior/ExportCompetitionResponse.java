/*
 * Response holding the whole export as a single String element named XmlStream.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the exportCompetitionResponse message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlStream"
})
@XmlRootElement(name = "exportCompetitionResponse")
public class ExportCompetitionResponse {

    // Since the value is a String, any XML inside it is escaped when marshalled rather than nested
    // as elements; a null value leaves the element out.
    @XmlElement(name = "XmlStream")
    protected String xmlStream;

    public String getXmlStream() {
        return xmlStream;
    }

    public void setXmlStream(String value) {
        this.xmlStream = value;
    }
}
