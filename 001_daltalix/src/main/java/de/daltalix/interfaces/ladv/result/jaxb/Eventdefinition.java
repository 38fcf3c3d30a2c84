/*
 * Describes an event for the result document: its names, whether it is individual or team, how its
 * results are formatted, its attempt count and whether wind is recorded. JAXB writes the fields as
 * child elements in the listed order.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "shortname",
    "type",
    "formattype",
    "subformattype",
    "attempts",
    "wind"
})
public class Eventdefinition {

    protected String name;
    protected String shortname;
    protected EventType type;
    protected EventFormatType formattype;
    protected EventSubFormatType subformattype;
    // A primitive, so it is written as 0 when never set.
    protected int attempts;
    // Written as false when never set, since a boolean field has no unset state.
    protected boolean wind;

    public void setName(String value) {
        this.name = value;
    }

    public void setShortname(String value) {
        this.shortname = value;
    }

    public void setType(EventType value) {
        this.type = value;
    }

    public void setFormattype(EventFormatType value) {
        this.formattype = value;
    }

    public void setSubformattype(EventSubFormatType value) {
        this.subformattype = value;
    }

    public void setAttempts(int value) {
        this.attempts = value;
    }

    public void setWind(boolean value) {
        this.wind = value;
    }
}
