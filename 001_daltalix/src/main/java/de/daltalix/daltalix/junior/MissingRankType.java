/*
 * JAXB type holding a single int rank, written as a Rank element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A rank that is missing in a result table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingRankType", propOrder = {
    "rank"
})
public class MissingRankType {

    // Primitive int, which defaults to 0 when no Rank element is read.
    @XmlElement(name = "Rank")
    protected int rank;

    public int getRank() {
        return rank;
    }

    public void setRank(int value) {
        this.rank = value;
    }

}
