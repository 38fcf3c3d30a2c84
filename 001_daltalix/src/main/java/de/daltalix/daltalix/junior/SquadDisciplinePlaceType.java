/*
 * Pairs one squad with a list of discipline places, bound by JAXB fields with Squad first and
 * PlacesOfDiscipline after.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The discipline places possible for a squad.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadDisciplinePlaceType", propOrder = {
    "squad",
    "placesOfDiscipline"
})
public class SquadDisciplinePlaceType {

    // Required in the schema, but the field can still be null if the object is unmarshalled
    // without validation or never set.
    @XmlElement(name = "Squad", required = true)
    protected SquadType squad;
    @XmlElement(name = "PlacesOfDiscipline")
    protected List<PlaceOfDisciplineType> placesOfDiscipline;

    public SquadType getSquad() {
        return squad;
    }

    public void setSquad(SquadType value) {
        this.squad = value;
    }

    // Creates the list on first call and returns the live instance. Places must be added to it,
    // since there is no setter.
    public List<PlaceOfDisciplineType> getPlacesOfDiscipline() {
        if (placesOfDiscipline == null) {
            placesOfDiscipline = new ArrayList<PlaceOfDisciplineType>();
        }
        return this.placesOfDiscipline;
    }

}
