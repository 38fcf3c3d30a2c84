/*
 * JAXB type that pairs one age class with a list of disciplines.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An age class together with the input disciplines that belong to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MixedDisciplinesType", propOrder = {
    "ageClass",
    "disciplines"
})
public class MixedDisciplinesType {

    // Required in the schema and written before the disciplines.
    @XmlElement(name = "AgeClass", required = true)
    protected AgeClassType ageClass;
    @XmlElement(name = "Disciplines")
    protected List<DisciplinType> disciplines;

    public AgeClassType getAgeClass() {
        return ageClass;
    }

    public void setAgeClass(AgeClassType value) {
        this.ageClass = value;
    }

    // Creates the list on first call; there is no setter, so callers add disciplines to the
    // returned list.
    public List<DisciplinType> getDisciplines() {
        if (disciplines == null) {
            disciplines = new ArrayList<DisciplinType>();
        }
        return this.disciplines;
    }

}
