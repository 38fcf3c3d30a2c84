package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultValueType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ResultValueType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Distance"/>
 *     &lt;enumeration value="Time"/>
 *     &lt;enumeration value="Info"/>
 *     &lt;enumeration value="Rank"/>
 *     &lt;enumeration value="InfoString"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ResultValueType")
@XmlEnum
public enum ResultValueType {

    /**
     * XmlEnumValue sets the XML text and the constructor string feeds value() and fromValue. The
     * two must match for each constant.
     */
    @XmlEnumValue("Distance")
    DISTANCE("Distance"),
    @XmlEnumValue("Time")
    TIME("Time"),
    @XmlEnumValue("Info")
    INFO("Info"),
    @XmlEnumValue("Rank")
    RANK("Rank"),
    @XmlEnumValue("InfoString")
    INFO_STRING("InfoString");
    private final String value;

    ResultValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. For example "distance" or null throws IllegalArgumentException
     * instead of returning DISTANCE.
     */
    public static ResultValueType fromValue(String v) {
        for (ResultValueType c : ResultValueType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
