package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A finisher of a cup.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinisherType")
public class FinisherType {

}
