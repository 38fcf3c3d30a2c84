package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An entry of the schedule of a discipline.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplineScheduleItemType")
public class DisciplineScheduleItemType {

}
