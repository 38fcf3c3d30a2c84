/*
 * Adds no fields of its own. It is a separate XML type with the same three elements as
 * CupInfoDataType, and its XmlSeeAlso registers CupType.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Information on a cup.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupInfoType")
@XmlSeeAlso({
    CupType.class
})
public class CupInfoType
    extends CupInfoDataType
{

}
