package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The rank of a participant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantRankType")
public class ParticipantRankType {

}
