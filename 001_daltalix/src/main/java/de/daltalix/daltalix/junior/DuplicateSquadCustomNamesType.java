package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Squads that share one custom name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateSquadCustomNamesType")
public class DuplicateSquadCustomNamesType {

}
