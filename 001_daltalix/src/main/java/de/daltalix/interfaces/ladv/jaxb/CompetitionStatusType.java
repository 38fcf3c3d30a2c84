package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CompetitionStatusType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="CompetitionStatusType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="created"/&gt;
 *     &lt;enumeration value="participantsLocked"/&gt;
 *     &lt;enumeration value="completed"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CompetitionStatusType")
@XmlEnum
public enum CompetitionStatusType {

    /**
     * The XML strings are camel case ("participantsLocked") while the constants are upper case.
     * Only value() gives the wire form.
     */
    @XmlEnumValue("created")
    CREATED("created"), @XmlEnumValue("participantsLocked")
    PARTICIPANTS_LOCKED("participantsLocked"), @XmlEnumValue("completed")
    COMPLETED("completed");
    private final String value;

    CompetitionStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "COMPLETED" or null throws IllegalArgumentException
     * rather than returning null.
     */
    public static CompetitionStatusType fromValue(String v) {
        for (CompetitionStatusType c : CompetitionStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
