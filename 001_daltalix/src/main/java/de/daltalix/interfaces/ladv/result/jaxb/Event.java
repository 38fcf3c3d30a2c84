/*
 * Wraps an event definition under an id, so rounds can refer to the event by id instead of
 * repeating the definition.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eventdefinition"
})
public class Event {

    // Rounds point here through their event reference, so this id must be set and unique in the
    // document.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    protected String id;
    protected Eventdefinition eventdefinition;

    public void setId(String value) {
        this.id = value;
    }

    public void setEventdefinition(Eventdefinition value) {
        this.eventdefinition = value;
    }
}
