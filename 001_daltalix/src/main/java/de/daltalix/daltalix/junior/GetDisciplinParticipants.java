/*
 * JAXB request wrapper for getDisciplinParticipants. It sends a required discipline id and then an
 * optional heat number, in the order DisciplinID, HeatNo.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDisciplinParticipants message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinID",
    "heatNo"
})
@XmlRootElement(name = "getDisciplinParticipants")
public class GetDisciplinParticipants {

    // This is a primitive int, so it can never be null: DisciplinID is always written and is 0 if
    // setDisciplinID was never called.
    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    // This is a boxed Integer, so a null heat number leaves HeatNo out of the marshalled request.
    @XmlElement(name = "HeatNo")
    protected Integer heatNo;

    public int getDisciplinID() {
        return disciplinID;
    }

    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    public Integer getHeatNo() {
        return heatNo;
    }

    public void setHeatNo(Integer value) {
        this.heatNo = value;
    }
}
