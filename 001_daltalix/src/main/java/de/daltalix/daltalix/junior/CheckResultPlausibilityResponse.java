/*
 * Response body of checkResultPlausibility that returns its outcome as a single string element
 * named "out".
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the checkResultPlausibilityResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "checkResultPlausibilityResponse")
public class CheckResultPlausibilityResponse {

    // Stays null when the out element is absent. This class does not parse or interpret the
    // string.
    @XmlElement(name = "out")
    protected String out;

    public String getOut() {
        return out;
    }

    public void setOut(String value) {
        this.out = value;
    }
}
