/*
 * Groups one custom name with the ids of the squads that carry it: the name comes first, then one
 * SquadID element per id.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Squads that share one custom name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateSquadCustomNamesType", propOrder = {
    "customName",
    "squadID"
})
public class DuplicateSquadCustomNamesType {

    @XmlElement(name = "CustomName", required = true)
    protected String customName;
    // type = Integer.class binds each list entry as a single integer element.
    @XmlElement(name = "SquadID", type = Integer.class)
    protected List<Integer> squadID;

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String value) {
        this.customName = value;
    }

    // Created lazily and returned live; adding the same id twice stores it twice, since a List
    // does no deduplication.
    public List<Integer> getSquadID() {
        if (squadID == null) {
            squadID = new ArrayList<Integer>();
        }
        return this.squadID;
    }

}
