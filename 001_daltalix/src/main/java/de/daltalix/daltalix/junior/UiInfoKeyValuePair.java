/*
 * Carries one stored UI info across the SOAP interface as a JAXB bean, whose Key element nests a
 * UiInfoKey naming the info and the object it belongs to.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored UI info: its key and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UiInfoKeyValuePair", propOrder = {
    "key",
    "value"
})
public class UiInfoKeyValuePair {

    // Marked required in the schema only; the setter still accepts null.
    @XmlElement(name = "Key", required = true)
    protected UiInfoKey key;
    // Value has no required flag, so a pair without it leaves the field null.
    @XmlElement(name = "Value")
    protected String value;

    public UiInfoKey getKey() {
        return key;
    }

    public void setKey(UiInfoKey value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
