package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SquadAssignmentType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="SquadAssignmentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="teamDistributed"/>
 *     &lt;enumeration value="teamGrouped"/>
 *     &lt;enumeration value="randomDistribution"/>
 *     &lt;enumeration value="allSquadsInOneHeat"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "SquadAssignmentType")
@XmlEnum
public enum SquadAssignmentType {

    /**
     * JAXB uses the XmlEnumValue text in XML. The constructor argument serves value() and
     * fromValue, so both must stay the same when adding or renaming a constant.
     */
    @XmlEnumValue("teamDistributed")
    TEAM_DISTRIBUTED("teamDistributed"),
    @XmlEnumValue("teamGrouped")
    TEAM_GROUPED("teamGrouped"),
    @XmlEnumValue("randomDistribution")
    RANDOM_DISTRIBUTION("randomDistribution"),
    @XmlEnumValue("allSquadsInOneHeat")
    ALL_SQUADS_IN_ONE_HEAT("allSquadsInOneHeat");
    private final String value;

    SquadAssignmentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search over all constants. For example "TeamGrouped" or null throws
     * IllegalArgumentException instead of returning a default.
     */
    public static SquadAssignmentType fromValue(String v) {
        for (SquadAssignmentType c : SquadAssignmentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
