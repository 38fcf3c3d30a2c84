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
 *     &lt;enumeration value="Penalty1"/>
 *     &lt;enumeration value="Penalty2"/>
 *     &lt;enumeration value="Penalty3"/>
 *     &lt;enumeration value="Penalty4"/>
 *     &lt;enumeration value="Penalty5"/>
 *     &lt;enumeration value="Penalty6"/>
 *     &lt;enumeration value="Penalty7"/>
 *     &lt;enumeration value="Penalty8"/>
 *     &lt;enumeration value="Penalty9"/>
 *     &lt;enumeration value="Penalty10"/>
 *     &lt;enumeration value="Penalty11"/>
 *     &lt;enumeration value="Penalty12"/>
 *     &lt;enumeration value="Penalty13"/>
 *     &lt;enumeration value="Penalty14"/>
 *     &lt;enumeration value="Penalty15"/>
 *     &lt;enumeration value="Penalty16"/>
 *     &lt;enumeration value="Penalty17"/>
 *     &lt;enumeration value="Penalty18"/>
 *     &lt;enumeration value="Penalty19"/>
 *     &lt;enumeration value="Penalty20"/>
 *     &lt;enumeration value="DistanceDisq"/>
 *     &lt;enumeration value="TimeDisq"/>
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
    INFO_STRING("InfoString"),
    @XmlEnumValue("Penalty1")
    PENALTY_1("Penalty1"),
    @XmlEnumValue("Penalty2")
    PENALTY_2("Penalty2"),
    @XmlEnumValue("Penalty3")
    PENALTY_3("Penalty3"),
    @XmlEnumValue("Penalty4")
    PENALTY_4("Penalty4"),
    @XmlEnumValue("Penalty5")
    PENALTY_5("Penalty5"),
    @XmlEnumValue("Penalty6")
    PENALTY_6("Penalty6"),
    @XmlEnumValue("Penalty7")
    PENALTY_7("Penalty7"),
    @XmlEnumValue("Penalty8")
    PENALTY_8("Penalty8"),
    @XmlEnumValue("Penalty9")
    PENALTY_9("Penalty9"),
    @XmlEnumValue("Penalty10")
    PENALTY_10("Penalty10"),
    @XmlEnumValue("Penalty11")
    PENALTY_11("Penalty11"),
    @XmlEnumValue("Penalty12")
    PENALTY_12("Penalty12"),
    @XmlEnumValue("Penalty13")
    PENALTY_13("Penalty13"),
    @XmlEnumValue("Penalty14")
    PENALTY_14("Penalty14"),
    @XmlEnumValue("Penalty15")
    PENALTY_15("Penalty15"),
    @XmlEnumValue("Penalty16")
    PENALTY_16("Penalty16"),
    @XmlEnumValue("Penalty17")
    PENALTY_17("Penalty17"),
    @XmlEnumValue("Penalty18")
    PENALTY_18("Penalty18"),
    @XmlEnumValue("Penalty19")
    PENALTY_19("Penalty19"),
    @XmlEnumValue("Penalty20")
    PENALTY_20("Penalty20"),
    @XmlEnumValue("DistanceDisq")
    DISTANCE_DISQ("DistanceDisq"),
    @XmlEnumValue("TimeDisq")
    TIME_DISQ("TimeDisq");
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
