package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SessionInformationsType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SessionInformationsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sessionInformation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionInformationsType", propOrder = {
        "key",
        "sessionInformation"
})
public class SessionInformationsType {

    // Both elements default to their field names, "key" and "sessionInformation". propOrder fixes
    // key before sessionInformation in the XML sequence.
    @XmlElement(required = true)
    protected String key;
    // Marked required, but nothing in this class rejects null. An unvalidated document without the
    // element leaves it null.
    @XmlElement(required = true)
    protected String sessionInformation;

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
     * Gets the value of the sessionInformation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSessionInformation() {
        return sessionInformation;
    }

    /**
     * Sets the value of the sessionInformation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSessionInformation(String value) {
        this.sessionInformation = value;
    }

}
