/*
 * Lists whether an event definition is individual or individual with team.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventType")
@XmlEnum
public enum EventType {

    INDIVIDUAL,
    INDIVIDUALTEAM

}
