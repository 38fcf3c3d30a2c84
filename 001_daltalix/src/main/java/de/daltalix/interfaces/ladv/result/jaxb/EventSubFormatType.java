/*
 * Lists the finer result formats that an event definition can name.
 */
package de.daltalix.interfaces.ladv.result.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EventSubFormatType")
@XmlEnum
public enum EventSubFormatType {

    METERWITHCM,
    TIMESHORT

}
