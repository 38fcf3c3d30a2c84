/*
 * Maps the XML strings MALE, FEMALE and NotSpecified to enum constants, keeping each string in
 * value for lookup in both directions.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GenderType")
@XmlEnum
public enum GenderType {

    MALE("MALE"),
    FEMALE("FEMALE"),
    @XmlEnumValue("NotSpecified")
    NOT_SPECIFIED("NotSpecified");

    private final String value;

    GenderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search over the constants using case-sensitive equals. An unknown string, including
     * null, throws IllegalArgumentException.
     */
    public static GenderType fromValue(String v) {
        for (GenderType c: GenderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
