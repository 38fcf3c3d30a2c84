/*
 * JAXB type grouping one AggregatorCollectionType with an optional competition, an optional cup
 * and a list of UI info key-value pairs, marshaled in that order.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An aggregator collection together with the competition or cup it belongs to and its UI infos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCollectionItemType", propOrder = {
    "idCollection",
    "competition",
    "cup",
    "uiInfos"
})
public class IDCollectionItemType {

    // Required in the schema, though the setter still accepts null.
    @XmlElement(name = "idCollection", required = true)
    protected AggregatorCollectionType idCollection;
    // Competition and cup are independent fields; nothing here forces exactly one of them to be
    // set.
    @XmlElement(name = "competition")
    protected CompetitionType competition;
    @XmlElement(name = "cup")
    protected CupType cup;
    // The element name is UIInfos, which matches the getter getUIInfos rather than the field name
    // uiInfos.
    @XmlElement(name = "UIInfos")
    protected List<UiInfoKeyValuePair> uiInfos;

    public AggregatorCollectionType getIdCollection() {
        return idCollection;
    }

    public void setIdCollection(AggregatorCollectionType value) {
        this.idCollection = value;
    }

    public CompetitionType getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

    public CupType getCup() {
        return cup;
    }

    public void setCup(CupType value) {
        this.cup = value;
    }

    // Creates the list lazily, so callers get an empty, modifiable list instead of null.
    public List<UiInfoKeyValuePair> getUIInfos() {
        if (uiInfos == null) {
            uiInfos = new ArrayList<UiInfoKeyValuePair>();
        }
        return this.uiInfos;
    }
}
