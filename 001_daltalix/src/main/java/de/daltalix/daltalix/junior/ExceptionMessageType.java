/*
 * Maps a numeric exception id to its message text, written as ExceptionID then ExceptionMessage.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The message text of one known exception in one language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionMessageType", propOrder = {
    "exceptionID",
    "exceptionMessage"
})
public class ExceptionMessageType {

    // Primitive int: an instance with no id set marshals as 0.
    @XmlElement(name = "ExceptionID")
    protected int exceptionID;
    // Required only in the generated schema; these setters do not enforce it.
    @XmlElement(name = "ExceptionMessage", required = true)
    protected String exceptionMessage;

    public int getExceptionID() {
        return exceptionID;
    }

    public void setExceptionID(int value) {
        this.exceptionID = value;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String value) {
        this.exceptionMessage = value;
    }

}
