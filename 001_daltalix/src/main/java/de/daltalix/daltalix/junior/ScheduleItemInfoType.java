/*
 * Middle step of the schedule item hierarchy with no fields of its own, so its XML content is just
 * the inherited Time element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A schedule item with its related objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleItemInfoType")
@XmlSeeAlso({
    // Lets JAXB resolve ScheduleItemType via xsi:type.
    ScheduleItemType.class
})
public class ScheduleItemInfoType
    extends ScheduleItemInfoDataType
{

}
