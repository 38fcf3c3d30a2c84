/*
 * JAXB type listing groups, each an age class with its disciplines, as repeated MixedDisciplines
 * elements.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Warns that the inputs of a result aggregator mix age classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MixedAgeClassesWarningType", propOrder = {
    "mixedDisciplines"
})
public class MixedAgeClassesWarningType {

    @XmlElement(name = "MixedDisciplines")
    protected List<MixedDisciplinesType> mixedDisciplines;

    // Creates the list lazily, so it is never null; an empty list marshals to no MixedDisciplines
    // elements.
    public List<MixedDisciplinesType> getMixedDisciplines() {
        if (mixedDisciplines == null) {
            mixedDisciplines = new ArrayList<MixedDisciplinesType>();
        }
        return this.mixedDisciplines;
    }

}
