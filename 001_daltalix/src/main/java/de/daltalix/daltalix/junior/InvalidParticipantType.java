package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A participant that breaks a participant constraint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidParticipantType")
public class InvalidParticipantType {

}
