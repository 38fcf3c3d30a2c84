/*
 * Extends the place data with a list of disciplines. The list elements follow the inherited Name
 * and Comment, and the stored subtype is registered through XmlSeeAlso.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A discipline place with the disciplines held there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplinePlaceInfoType", propOrder = {
    "associatedDisciplines"
})
@XmlSeeAlso({
    DisciplinePlaceType.class
})
public class DisciplinePlaceInfoType
    extends DisciplinePlaceInfoDataType
{

    @XmlElement(name = "AssociatedDisciplines")
    protected List<DisciplinType> associatedDisciplines;

    // Lazily creates the list and returns it live, so additions go straight into what is
    // marshalled; an empty list writes no AssociatedDisciplines elements.
    public List<DisciplinType> getAssociatedDisciplines() {
        if (associatedDisciplines == null) {
            associatedDisciplines = new ArrayList<DisciplinType>();
        }
        return this.associatedDisciplines;
    }

}
