package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of billing price asked for; a competition holds the price per athlete.
 */
@XmlType(name = "PriceType")
@XmlEnum
public enum PriceType {

    ATHLETE("ATHLETE");

    private final String value;

    PriceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PriceType fromValue(String v) {
        for (PriceType c: PriceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
