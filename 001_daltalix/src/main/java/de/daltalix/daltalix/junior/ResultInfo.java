package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultInfo.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ResultInfo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="disq"/>
 *     &lt;enumeration value="aufg"/>
 *     &lt;enumeration value="na"/>
 *     &lt;enumeration value="ab"/>
 *     &lt;enumeration value="ung"/>
 *     &lt;enumeration value="ogv"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ResultInfo")
@XmlEnum
public enum ResultInfo {

    /**
     * The XML text comes from XmlEnumValue and value() from the constructor argument. Keep both
     * spelled the same for each constant.
     */
    @XmlEnumValue("disq")
    DISQ("disq"),
    @XmlEnumValue("aufg")
    AUFG("aufg"),
    @XmlEnumValue("na")
    NA("na"),
    @XmlEnumValue("ab")
    AB("ab"),
    @XmlEnumValue("ung")
    UNG("ung"),
    @XmlEnumValue("ogv")
    OGV("ogv");
    private final String value;

    ResultInfo(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup. An unknown string, or null, throws IllegalArgumentException carrying
     * that input as its message.
     */
    public static ResultInfo fromValue(String v) {
        for (ResultInfo c : ResultInfo.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
