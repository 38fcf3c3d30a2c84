package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name filter: the value is matched as a case-insensitive part of the name unless ExactMatch is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringSearchType", propOrder = {
    "value",
    "exactMatch"
})
public class StringSearchType {

    @XmlElement(name = "Value", required = true)
    protected String value;
    @XmlElement(name = "ExactMatch")
    protected boolean exactMatch;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(boolean value) {
        this.exactMatch = value;
    }

}
