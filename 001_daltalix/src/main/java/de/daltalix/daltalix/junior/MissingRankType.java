package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A rank that is missing in a result table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingRankType")
public class MissingRankType {

}
