package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Results of a result provider that were recorded with ambiguous bibs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbiguousResultType")
public class AmbiguousResultType {

}
