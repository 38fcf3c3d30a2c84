package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the participant list of a discipline is locked.
 */
@XmlType(name = "LockType")
@XmlEnum
public enum LockType {

    // No caller names a constant, but JAXB cannot write the schema of an enum without any, and
    // every port's context reaches this type through ObjectFactory. The two states mirror the
    // discipline's participantsLocked flag.
    @XmlEnumValue("locked")
    LOCKED("locked"),
    @XmlEnumValue("unlocked")
    UNLOCKED("unlocked");
    private final String value;

    LockType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static LockType fromValue(String v) {
        for (LockType c : LockType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
