package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Format of a participant import stream. Each value equals its constant name, under which the
 * import provider for the format is registered.
 */
@XmlType(name = "ParticipantsImportStreamFormatType")
@XmlEnum
public enum ParticipantsImportStreamFormatType {

    @XmlEnumValue("LADV")
    LADV("LADV"),
    @XmlEnumValue("LADV_ZIP")
    LADV_ZIP("LADV_ZIP"),
    @XmlEnumValue("LADV_0_7")
    LADV_0_7("LADV_0_7"),
    @XmlEnumValue("JTFO_1_0")
    JTFO_1_0("JTFO_1_0");
    private final String value;

    ParticipantsImportStreamFormatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ParticipantsImportStreamFormatType fromValue(String v) {
        for (ParticipantsImportStreamFormatType c : ParticipantsImportStreamFormatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
