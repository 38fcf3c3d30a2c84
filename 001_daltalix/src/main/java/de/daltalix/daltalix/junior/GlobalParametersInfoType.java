/*
 * JAXB type for a string key with an optional Double value; XmlSeeAlso registers
 * GlobalParametersType, so a context built for this class also knows the subclass and can read or
 * write it through xsi:type.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A named numeric parameter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalParametersInfoType", propOrder = {
    "key",
    "value"
})
@XmlSeeAlso({
    GlobalParametersType.class
})
public class GlobalParametersInfoType {

    // Required in the schema, but the setter accepts null and this class does not reject it.
    @XmlElement(name = "Key", required = true)
    protected String key;
    // A null value sent to setGlobalParameter or setCupParameter removes the parameter.
    @XmlElement(name = "Value")
    protected Double value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    // Boxed Double, so an absent Value element reads back as null rather than 0.0.
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
