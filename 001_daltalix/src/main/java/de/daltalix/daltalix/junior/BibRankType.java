package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A rank recorded for a bib.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BibRankType")
public class BibRankType {

}
