package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An athlete without a valid single result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AthleteWithoutValidResultType")
public class AthleteWithoutValidResultType {

}
