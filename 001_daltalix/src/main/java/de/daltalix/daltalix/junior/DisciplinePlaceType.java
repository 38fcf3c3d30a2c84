/*
 * Adds the numeric DisciplinePlaceId to the place info, written as the last element after the
 * inherited ones.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored discipline place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplinePlaceType", propOrder = {
    "disciplinePlaceId"
})
public class DisciplinePlaceType
    extends DisciplinePlaceInfoType
{

    // The field and element spell it Id while other types use ID; propOrder must name the field
    // exactly as spelled here.
    @XmlElement(name = "DisciplinePlaceId")
    protected int disciplinePlaceId;

    public int getDisciplinePlaceId() {
        return disciplinePlaceId;
    }

    public void setDisciplinePlaceId(int value) {
        this.disciplinePlaceId = value;
    }

}
