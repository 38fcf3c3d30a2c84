/*
 * Lists the precision codes the JAXB binding uses in XML and keeps each constant's XML text in
 * value.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Precision")
@XmlEnum
public enum Precision {

    METER("METER"),
    CENTIMETER("CENTIMETER"),
    SECOND_FULL("SECOND_FULL"),
    @XmlEnumValue("SECOND_10TH")
    SECOND_10_TH("SECOND_10TH"),
    @XmlEnumValue("SECOND_100TH")
    SECOND_100_TH("SECOND_100TH"),
    @XmlEnumValue("SECOND_1000TH")
    SECOND_1000_TH("SECOND_1000TH"),
    POINTS_FULL("POINTS_FULL"),
    @XmlEnumValue("POINTS_10TH")
    POINTS_10_TH("POINTS_10TH"),
    @XmlEnumValue("POINTS_100TH")
    POINTS_100_TH("POINTS_100TH");
    private final String value;

    Precision(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up a constant by its exact, case-sensitive XML text. No match throws
     * IllegalArgumentException with the input as its message.
     */
    public static Precision fromValue(String v) {
        for (Precision c: Precision.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
