/*
 * JAXB response wrapper for getDisciplineScheduleResponse that carries schedule entries as
 * repeated DisciplineScheduleItem elements.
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
 * Wrapper of the getDisciplineScheduleResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplineScheduleItem"
})
@XmlRootElement(name = "getDisciplineScheduleResponse")
public class GetDisciplineScheduleResponse {

    // The field name is singular but holds a list: each DisciplineScheduleItemType maps to one
    // DisciplineScheduleItem element, in list order.
    @XmlElement(name = "DisciplineScheduleItem")
    protected List<DisciplineScheduleItemType> disciplineScheduleItem;

    // The list is created lazily, so a response with no items yields an empty list instead of
    // null.
    public List<DisciplineScheduleItemType> getDisciplineScheduleItem() {
        if (disciplineScheduleItem == null) {
            disciplineScheduleItem = new ArrayList<DisciplineScheduleItemType>();
        }
        return this.disciplineScheduleItem;
    }
}
