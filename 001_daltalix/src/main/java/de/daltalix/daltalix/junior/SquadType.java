package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored squad.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadType")
public class SquadType
    extends SquadInfoType
{

}
