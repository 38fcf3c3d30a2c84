package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A participant list together with its version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionedParticipantsType")
public class VersionedParticipantsType {

}
