/*
 * Lists the age codes the JAXB binding accepts and pairs each Java constant with the text written
 * to and read from XML. Constants whose code contains digits get an underscore in their Java name,
 * so @XmlEnumValue supplies the exact XML form. value() returns that same text, and fromValue
 * scans the constants to map text back to a constant.
 */
package de.daltalix.interfaces.ladv.v07.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AgeCode")
@XmlEnum
public enum AgeCode {

    /**
     * The M codes with plain numbers run from 3 to 15 in steps of one.
     */
    @XmlEnumValue("M3")
    M_3("M3"),
    @XmlEnumValue("M4")
    M_4("M4"),
    @XmlEnumValue("M5")
    M_5("M5"),
    @XmlEnumValue("M6")
    M_6("M6"),
    @XmlEnumValue("M7")
    M_7("M7"),
    @XmlEnumValue("M8")
    M_8("M8"),
    @XmlEnumValue("M9")
    M_9("M9"),
    @XmlEnumValue("M10")
    M_10("M10"),
    @XmlEnumValue("M11")
    M_11("M11"),
    @XmlEnumValue("M12")
    M_12("M12"),
    @XmlEnumValue("M13")
    M_13("M13"),
    @XmlEnumValue("M14")
    M_14("M14"),
    @XmlEnumValue("M15")
    M_15("M15"),
    /**
     * The KU and JU groups use only even numbers, 8 to 12 and 14 to 20.
     */
    @XmlEnumValue("MKU8")
    MKU_8("MKU8"),
    @XmlEnumValue("MKU10")
    MKU_10("MKU10"),
    @XmlEnumValue("MKU12")
    MKU_12("MKU12"),
    @XmlEnumValue("MJU14")
    MJU_14("MJU14"),
    @XmlEnumValue("MJU16")
    MJU_16("MJU16"),
    @XmlEnumValue("MJU18")
    MJU_18("MJU18"),
    @XmlEnumValue("MJU20")
    MJU_20("MJU20"),
    @XmlEnumValue("MU23")
    MU_23("MU23"),
    M("M"),
    /**
     * From 30 upward the numbers advance in steps of five, up to 95.
     */
    @XmlEnumValue("M30")
    M_30("M30"),
    @XmlEnumValue("M35")
    M_35("M35"),
    @XmlEnumValue("M40")
    M_40("M40"),
    @XmlEnumValue("M45")
    M_45("M45"),
    @XmlEnumValue("M50")
    M_50("M50"),
    @XmlEnumValue("M55")
    M_55("M55"),
    @XmlEnumValue("M60")
    M_60("M60"),
    @XmlEnumValue("M65")
    M_65("M65"),
    @XmlEnumValue("M70")
    M_70("M70"),
    @XmlEnumValue("M75")
    M_75("M75"),
    @XmlEnumValue("M80")
    M_80("M80"),
    @XmlEnumValue("M85")
    M_85("M85"),
    @XmlEnumValue("M90")
    M_90("M90"),
    @XmlEnumValue("M95")
    M_95("M95"),
    /**
     * The W group repeats the M group's codes one for one, with a W prefix.
     */
    @XmlEnumValue("W3")
    W_3("W3"),
    @XmlEnumValue("W4")
    W_4("W4"),
    @XmlEnumValue("W5")
    W_5("W5"),
    @XmlEnumValue("W6")
    W_6("W6"),
    @XmlEnumValue("W7")
    W_7("W7"),
    @XmlEnumValue("W8")
    W_8("W8"),
    @XmlEnumValue("W9")
    W_9("W9"),
    @XmlEnumValue("W10")
    W_10("W10"),
    @XmlEnumValue("W11")
    W_11("W11"),
    @XmlEnumValue("W12")
    W_12("W12"),
    @XmlEnumValue("W13")
    W_13("W13"),
    @XmlEnumValue("W14")
    W_14("W14"),
    @XmlEnumValue("W15")
    W_15("W15"),
    @XmlEnumValue("WKU8")
    WKU_8("WKU8"),
    @XmlEnumValue("WKU10")
    WKU_10("WKU10"),
    @XmlEnumValue("WKU12")
    WKU_12("WKU12"),
    @XmlEnumValue("WJU14")
    WJU_14("WJU14"),
    @XmlEnumValue("WJU16")
    WJU_16("WJU16"),
    @XmlEnumValue("WJU18")
    WJU_18("WJU18"),
    @XmlEnumValue("WJU20")
    WJU_20("WJU20"),
    @XmlEnumValue("WU23")
    WU_23("WU23"),
    W("W"),
    @XmlEnumValue("W30")
    W_30("W30"),
    @XmlEnumValue("W35")
    W_35("W35"),
    @XmlEnumValue("W40")
    W_40("W40"),
    @XmlEnumValue("W45")
    W_45("W45"),
    @XmlEnumValue("W50")
    W_50("W50"),
    @XmlEnumValue("W55")
    W_55("W55"),
    @XmlEnumValue("W60")
    W_60("W60"),
    @XmlEnumValue("W65")
    W_65("W65"),
    @XmlEnumValue("W70")
    W_70("W70"),
    @XmlEnumValue("W75")
    W_75("W75"),
    @XmlEnumValue("W80")
    W_80("W80"),
    @XmlEnumValue("W85")
    W_85("W85"),
    @XmlEnumValue("W90")
    W_90("W90"),
    @XmlEnumValue("W95")
    W_95("W95"),
    /**
     * The T group has only the plain numbers 6 to 11 and the TU codes 8, 10 and 12, with no JU,
     * U23, bare T or higher codes.
     */
    @XmlEnumValue("T6")
    T_6("T6"),
    @XmlEnumValue("T7")
    T_7("T7"),
    @XmlEnumValue("T8")
    T_8("T8"),
    @XmlEnumValue("T9")
    T_9("T9"),
    @XmlEnumValue("T10")
    T_10("T10"),
    @XmlEnumValue("T11")
    T_11("T11"),
    @XmlEnumValue("TU8")
    TU_8("TU8"),
    @XmlEnumValue("TU10")
    TU_10("TU10"),
    @XmlEnumValue("TU12")
    TU_12("TU12");
    private final String value;

    AgeCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares with equals, so matching is exact and case-sensitive. An unknown string or null
     * ends in IllegalArgumentException, with the input as its message.
     */
    public static AgeCode fromValue(String v) {
        for (AgeCode c: AgeCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
