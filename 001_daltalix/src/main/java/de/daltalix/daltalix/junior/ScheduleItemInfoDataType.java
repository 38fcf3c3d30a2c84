/*
 * Holds the editable time of a schedule item and is the base of the ScheduleItemInfoType and
 * ScheduleItemType chain, which adds no further fields.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The editable data of a schedule item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleItemInfoDataType", propOrder = {
    "time"
})
@XmlSeeAlso({
    // Registering the subclass lets JAXB marshal and unmarshal it through xsi:type wherever this
    // base type is declared, as in SetScheduleItem.
    ScheduleItemInfoType.class
})
public class ScheduleItemInfoDataType {

    @XmlElement(name = "Time", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

}
