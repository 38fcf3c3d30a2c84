/*
 * Middle step of the squad hierarchy with no fields of its own, so its XML holds only OrderIndex
 * and CustomName.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A squad with its related objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SquadInfoType")
@XmlSeeAlso({
    // Registers SquadType for xsi:type resolution.
    SquadType.class
})
public class SquadInfoType
    extends SquadInfoDataType
{

}
