/*
 * Maps the XML strings assign and remove to enum constants; fromValue converts in the other
 * direction.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether squads are assigned to a discipline or removed from it.
 */
@XmlType(name = "AssignmentType")
@XmlEnum
public enum AssignmentType {

    @XmlEnumValue("assign")
    ASSIGN("assign"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    AssignmentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares v against each constant's string exactly, so "assign" yields ASSIGN. Any other
     * value, such as "Assign", throws IllegalArgumentException; a null v also throws it, since
     * equals on null is false.
     */
    public static AssignmentType fromValue(String v) {
        for (AssignmentType c : AssignmentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
