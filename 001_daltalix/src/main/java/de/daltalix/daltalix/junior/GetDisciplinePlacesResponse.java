/*
 * JAXB response wrapper for getDisciplinePlacesResponse that holds repeated DisciplinePlaces
 * elements as a list of DisciplinePlaceType.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDisciplinePlacesResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinePlaces"
})
@XmlRootElement(name = "getDisciplinePlacesResponse")
public class GetDisciplinePlacesResponse {

    // Each list entry becomes one DisciplinePlaces element, and no wrapper element surrounds them.
    @XmlElement(name = "DisciplinePlaces")
    protected List<DisciplinePlaceType> disciplinePlaces;

    // The list is created on first call, so it is never null. With no setter, callers add entries
    // to the returned live list.
    public List<DisciplinePlaceType> getDisciplinePlaces() {
        if (disciplinePlaces == null) {
            disciplinePlaces = new ArrayList<DisciplinePlaceType>();
        }
        return this.disciplinePlaces;
    }
}
