package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A participant constraint that is not met.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailedParticipantConstraintType")
public class FailedParticipantConstraintType {

}
