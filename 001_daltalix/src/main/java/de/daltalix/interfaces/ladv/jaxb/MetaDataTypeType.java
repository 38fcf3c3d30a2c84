package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MetaDataTypeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="MetaDataTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="xsd:string"/&gt;
 *     &lt;enumeration value="xsd:date"/&gt;
 *     &lt;enumeration value="xsd:nonNegativeInteger"/&gt;
 *     &lt;enumeration value="xsd:float"/&gt;
 *     &lt;enumeration value="xsd:boolean"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "MetaDataTypeType", namespace = "http://daltalix.de/BusinessObjects")
@XmlEnum
public enum MetaDataTypeType {

    /**
     * The "xsd:" prefix is part of each enumeration string itself, since the schema restricts a
     * plain string.
     */
    @XmlEnumValue("xsd:string")
    XSD_STRING("xsd:string"), @XmlEnumValue("xsd:date")
    XSD_DATE("xsd:date"), @XmlEnumValue("xsd:nonNegativeInteger")
    XSD_NON_NEGATIVE_INTEGER("xsd:nonNegativeInteger"), @XmlEnumValue("xsd:float")
    XSD_FLOAT("xsd:float"), @XmlEnumValue("xsd:boolean")
    XSD_BOOLEAN("xsd:boolean");
    private final String value;

    MetaDataTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The full prefixed string is required, e.g. "xsd:date" gives XSD_DATE while "date" throws
     * IllegalArgumentException.
     */
    public static MetaDataTypeType fromValue(String v) {
        for (MetaDataTypeType c : MetaDataTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
