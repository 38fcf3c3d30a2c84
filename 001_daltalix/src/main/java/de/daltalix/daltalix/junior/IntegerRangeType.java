/*
 * JAXB type holding an inclusive integer range as From and To elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A range of integers; both bounds belong to the range.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntegerRangeType", propOrder = {
    "from",
    "to"
})
public class IntegerRangeType {

    // Both bounds are primitive ints that default to 0; the setters accept any values, so from
    // greater than to is not rejected here.
    @XmlElement(name = "From")
    protected int from;
    @XmlElement(name = "To")
    protected int to;

    public int getFrom() {
        return from;
    }

    public void setFrom(int value) {
        this.from = value;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int value) {
        this.to = value;
    }

}
