/*
 * Binds two XML enumeration strings to Java constants; value() gives the string written to XML and
 * fromValue turns such a string back into a constant.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of client of a session that notifySessionClient addresses.
 */
@XmlType(name = "ClientType")
@XmlEnum
public enum ClientType {

    @XmlEnumValue("NATIVE")
    NATIVE("NATIVE"),
    @XmlEnumValue("WEB_UI")
    WEB_UI("WEB_UI");
    private final String value;

    ClientType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search over values(). For example, fromValue("WEB_UI") returns
     * WEB_UI, while "web_ui" or null matches no constant and throws IllegalArgumentException with
     * the input as its message.
     */
    public static ClientType fromValue(String v) {
        for (ClientType c : ClientType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
