package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AgeClassEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AgeClassEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="U08"/&gt;
 *     &lt;enumeration value="U10"/&gt;
 *     &lt;enumeration value="U12"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "AgeClassEnum", namespace = "http://daltalix.de/BusinessObjects")
@XmlEnum
public enum AgeClassEnum {

    /**
     * Constant names differ from the XML strings, so value() and fromValue() work on the string
     * form, e.g. U_08 pairs with "U08".
     */
    @XmlEnumValue("U08")
    U_08("U08"), @XmlEnumValue("U10")
    U_10("U10"), @XmlEnumValue("U12")
    U_12("U12");
    private final String value;

    AgeClassEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. Any other input, including null, throws
     * IllegalArgumentException with the input as message.
     */
    public static AgeClassEnum fromValue(String v) {
        for (AgeClassEnum c : AgeClassEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
