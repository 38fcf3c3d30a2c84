package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An object for which an operation failed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailedObjectType")
public class FailedObjectType {

}
