package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A group of participants.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantGroupType")
public class ParticipantGroupType {

}
