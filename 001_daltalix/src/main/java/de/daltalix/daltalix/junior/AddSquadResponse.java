/*
 * Carries the reply of addSquad, holding the created squad as a single Squad element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addSquadResponse message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "squad"
})
@XmlRootElement(name = "addSquadResponse")
public class AddSquadResponse {

    // Null when the reply carries no Squad element.
    @XmlElement(name = "Squad")
    protected SquadType squad;

    public SquadType getSquad() {
        return squad;
    }

    public void setSquad(SquadType value) {
        this.squad = value;
    }
}
