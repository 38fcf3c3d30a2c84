package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored schedule item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleItemType")
public class ScheduleItemType
    extends ScheduleItemInfoType
{

}
