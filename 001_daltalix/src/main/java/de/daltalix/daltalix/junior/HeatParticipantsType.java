package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The participants of one heat.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeatParticipantsType")
public class HeatParticipantsType {

}
