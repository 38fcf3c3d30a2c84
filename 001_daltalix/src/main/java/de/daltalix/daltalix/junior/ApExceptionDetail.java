/*
 * Carries a fault's details: a numeric exception id and the message parameters, in order.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Detail of a fault: the id of the known exception and the parameters of its message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApExceptionDetail", propOrder = {
    "exceptionID",
    "exceptionParameters"
})
public class ApExceptionDetail {

    // Primitive, so a missing ExceptionID reads back as 0.
    @XmlElement(name = "ExceptionID")
    protected int exceptionID;
    @XmlElement(name = "ExceptionParameters")
    protected List<String> exceptionParameters;

    public int getExceptionID() {
        return exceptionID;
    }

    public void setExceptionID(int value) {
        this.exceptionID = value;
    }

    // Created on first access and returned live. Each string becomes its own ExceptionParameters
    // element, in list order.
    public List<String> getExceptionParameters() {
        if (exceptionParameters == null) {
            exceptionParameters = new ArrayList<String>();
        }
        return this.exceptionParameters;
    }
}
