/*
 * Wraps one registered athlete. Each participant element holds one athlete element, which JAXB
 * binds into this object.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Participant", propOrder = {
    "athlete"
})
public class Participant {

    @XmlElement(required = true)
    protected Athlete athlete;

    public Athlete getAthlete() {
        return athlete;
    }

}
