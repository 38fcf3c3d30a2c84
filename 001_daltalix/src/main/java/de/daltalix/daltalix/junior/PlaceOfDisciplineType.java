/*
 * Holds one discipline-to-place pairing that JAXB reads and writes directly through its fields,
 * emitting Id, Discipline and Place in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The assignment of a discipline to a discipline place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceOfDisciplineType", propOrder = {
    "id",
    "discipline",
    "place"
})
public class PlaceOfDisciplineType {

    // Primitive, so a message without an Id element leaves it at 0.
    @XmlElement(name = "Id")
    protected int id;
    // Marked required for the schema, but nothing here checks it, so the field stays null when the
    // element is absent.
    @XmlElement(name = "Discipline", required = true)
    protected DisciplinType discipline;
    @XmlElement(name = "Place", required = true)
    protected DisciplinePlaceType place;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public DisciplinType getDiscipline() {
        return discipline;
    }

    public void setDiscipline(DisciplinType value) {
        this.discipline = value;
    }

    public DisciplinePlaceType getPlace() {
        return place;
    }

    public void setPlace(DisciplinePlaceType value) {
        this.place = value;
    }

}
