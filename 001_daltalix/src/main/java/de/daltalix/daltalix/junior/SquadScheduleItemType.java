/*
 * One schedule entry that joins a squad, a discipline place and a time under an integer id. JAXB
 * binds the fields in the order ScheduleItemID, Time, Squad, PlaceOfDiscipline.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * An entry of the schedule of a squad.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadScheduleItemType", propOrder = {
    "scheduleItemID",
    "time",
    "squad",
    "placeOfDiscipline"
})
public class SquadScheduleItemType {

    // A primitive, so an entry unmarshalled without ScheduleItemID carries 0.
    @XmlElement(name = "ScheduleItemID")
    protected int scheduleItemID;
    // Mapped to xsd:dateTime. The XMLGregorianCalendar keeps only the fields the document
    // supplied, and its time zone may be undefined, so comparisons between entries must account
    // for that.
    @XmlElement(name = "Time", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;
    // Squad and PlaceOfDiscipline are full nested objects, not ids, so each entry repeats the
    // complete squad and place data in the XML.
    @XmlElement(name = "Squad", required = true)
    protected SquadType squad;
    @XmlElement(name = "PlaceOfDiscipline", required = true)
    protected PlaceOfDisciplineType placeOfDiscipline;

    public int getScheduleItemID() {
        return scheduleItemID;
    }

    public void setScheduleItemID(int value) {
        this.scheduleItemID = value;
    }

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    public SquadType getSquad() {
        return squad;
    }

    public void setSquad(SquadType value) {
        this.squad = value;
    }

    public PlaceOfDisciplineType getPlaceOfDiscipline() {
        return placeOfDiscipline;
    }

    public void setPlaceOfDiscipline(PlaceOfDisciplineType value) {
        this.placeOfDiscipline = value;
    }

}
