package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A result that is missing for a participant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingResultType")
public class MissingResultType {

}
