/*
 * Reads the event of a registration entry, which carries only its age code.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The event a Kila team is registered for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = {
    "agecode"
})
public class Event {

    // Required in the schema, but JAXB does not enforce this unless it validates, so this can
    // still be null.
    @XmlElement(required = true)
    protected AgeCode agecode;

    public AgeCode getAgecode() {
        return agecode;
    }

}
