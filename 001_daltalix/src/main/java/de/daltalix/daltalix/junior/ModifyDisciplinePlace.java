/*
 * Holds the request body for modifyDisciplinePlace: the place id, its new data, a list of
 * associated discipline ids and a flag, written in that order. The id list is created lazily by
 * its getter and has no setter, so callers fill it through the list that the getter returns.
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
 * Wrapper of the modifyDisciplinePlace message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disciplinePlaceId",
    "disciplinePlaceInfo",
    "associatedDisciplines",
    "forceRemoveScheduleItems"
})
@XmlRootElement(name = "modifyDisciplinePlace")
public class ModifyDisciplinePlace {

    @XmlElement(name = "DisciplinePlaceId")
    protected int disciplinePlaceId;

    // Null omits DisciplinePlaceInfo on marshal.
    @XmlElement(name = "DisciplinePlaceInfo")
    protected DisciplinePlaceInfoDataType disciplinePlaceInfo;

    // Each id becomes one AssociatedDisciplines element; JAXB fills the field directly when
    // unmarshalling.
    @XmlElement(name = "AssociatedDisciplines")
    protected List<Integer> associatedDisciplines;

    // Primitive boolean: always sent, false when never set or absent in input.
    @XmlElement(name = "forceRemoveScheduleItems")
    protected boolean forceRemoveScheduleItems;

    public int getDisciplinePlaceId() {
        return disciplinePlaceId;
    }

    public void setDisciplinePlaceId(int value) {
        this.disciplinePlaceId = value;
    }

    public DisciplinePlaceInfoDataType getDisciplinePlaceInfo() {
        return disciplinePlaceInfo;
    }

    public void setDisciplinePlaceInfo(DisciplinePlaceInfoDataType value) {
        this.disciplinePlaceInfo = value;
    }

    // Creates an empty list on first call and returns the live list, so
    // getAssociatedDisciplines().add(7) adds id 7 to the request; an empty list marshals to no
    // elements, just as null does.
    public List<Integer> getAssociatedDisciplines() {
        if (associatedDisciplines == null) {
            associatedDisciplines = new ArrayList<Integer>();
        }
        return this.associatedDisciplines;
    }

    public boolean isForceRemoveScheduleItems() {
        return forceRemoveScheduleItems;
    }

    public void setForceRemoveScheduleItems(boolean value) {
        this.forceRemoveScheduleItems = value;
    }
}
