package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A result recorded by bib where the bib is ambiguous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbiguousBibResultType")
public class AmbiguousBibResultType {

}
