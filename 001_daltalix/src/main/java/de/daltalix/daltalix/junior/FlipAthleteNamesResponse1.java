/*
 * Empty JAXB bean bound to the root element flipAthleteNamesResponse1. The response body has no
 * child elements.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "flipAthleteNamesResponse1")
public class FlipAthleteNamesResponse1 {


}
