package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AssotiatedId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "key",
        "value",
        "assotiatedId"
})
@XmlRootElement(name = "setUiInfo")
public class SetUiInfo {

    // Key is the only required element and is written first. propOrder uses the Java field names
    // key, value and assotiatedId, not the XML names.
    @XmlElement(name = "Key", required = true)
    protected String key;
    // Optional. Null omits the Value element rather than sending an empty string.
    @XmlElement(name = "Value")
    protected String value;
    // Kept in the spelling "AssotiatedId". Both the XML name and the accessors depend on it, and
    // XML names are case- and spelling-sensitive.
    @XmlElement(name = "AssotiatedId")
    protected Integer assotiatedId;

    /**
     * Gets the value of the key property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        // The parameter shadows the field of the same name. Without this.value the assignment
        // would write the parameter to itself and leave the field unchanged.
        this.value = value;
    }

    /**
     * Gets the value of the assotiatedId property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAssotiatedId() {
        return assotiatedId;
    }

    /**
     * Sets the value of the assotiatedId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAssotiatedId(Integer value) {
        this.assotiatedId = value;
    }

}
