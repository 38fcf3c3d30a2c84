/*
 * JAXB request wrapper for getDisciplineInfo with three optional Integer keys, written in the
 * order DisciplinID, CompetitionId, DisciplineBarcodeId. JAXB reads and writes the fields directly
 * (FIELD access), so the getters and setters serve only Java callers. Any key left null is omitted
 * from the XML.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDisciplineInfo message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID",
    "competitionId",
    "disciplineBarcodeId"
})
@XmlRootElement(name = "getDisciplineInfo")
public class GetDisciplineInfo {

    // XML element names are case-sensitive, so DisciplinID and CompetitionId must keep exactly
    // this casing to match incoming and outgoing elements.
    @XmlElement(name = "DisciplinID")
    protected Integer disciplinID;

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    // A null barcode id drops DisciplineBarcodeId from the request.
    @XmlElement(name = "DisciplineBarcodeId")
    protected Integer disciplineBarcodeId;

    public Integer getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(Integer value) {
        this.disciplinID = value;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }

    public Integer getDisciplineBarcodeId() {
        return disciplineBarcodeId;
    }

    public void setDisciplineBarcodeId(Integer value) {
        this.disciplineBarcodeId = value;
    }
}
