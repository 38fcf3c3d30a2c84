/*
 * Binds three XML strings to constants; value() and fromValue convert between the string and the
 * constant in each direction.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kinds of cup items: teams, age classes and athletes.
 */
@XmlType(name = "CupItemType")
@XmlEnum
public enum CupItemType {

    @XmlEnumValue("TEAM")
    TEAM("TEAM"),
    @XmlEnumValue("AGE_CLASS")
    AGE_CLASS("AGE_CLASS"),
    @XmlEnumValue("ATHLETE")
    ATHLETE("ATHLETE");
    private final String value;

    CupItemType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear lookup. For example, fromValue("AGE_CLASS") returns AGE_CLASS, while
     * "AgeClass", null or any unknown string throws IllegalArgumentException.
     */
    public static CupItemType fromValue(String v) {
        for (CupItemType c : CupItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
