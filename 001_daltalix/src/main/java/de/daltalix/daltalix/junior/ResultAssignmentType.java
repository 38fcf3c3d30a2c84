package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultAssignmentType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ResultAssignmentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="byAthleteOrTeam"/>
 *     &lt;enumeration value="byBib"/>
 *     &lt;enumeration value="byLane"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ResultAssignmentType")
@XmlEnum
public enum ResultAssignmentType {

    /**
     * JAXB reads and writes the XmlEnumValue text, while value() and fromValue use the constructor
     * string. Both must stay identical for every constant.
     */
    @XmlEnumValue("byAthleteOrTeam")
    BY_ATHLETE_OR_TEAM("byAthleteOrTeam"),
    @XmlEnumValue("byBib")
    BY_BIB("byBib"),
    @XmlEnumValue("byLane")
    BY_LANE("byLane");
    private final String value;

    ResultAssignmentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants. For example "ByBib" or null finds nothing
     * and throws IllegalArgumentException.
     */
    public static ResultAssignmentType fromValue(String v) {
        for (ResultAssignmentType c : ResultAssignmentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
