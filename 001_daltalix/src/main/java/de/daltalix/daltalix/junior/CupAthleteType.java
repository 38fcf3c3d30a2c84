package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An athlete of a cup.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupAthleteType")
public class CupAthleteType {

}
