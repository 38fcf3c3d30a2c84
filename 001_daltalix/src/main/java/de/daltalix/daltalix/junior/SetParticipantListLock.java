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
 *         &lt;element name="disciplinID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lock" type="{}LockType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "disciplinID",
        "lock"
})
@XmlRootElement(name = "setParticipantListLock")
public class SetParticipantListLock {

    // Unannotated, so the element is named "disciplinID" exactly as the field is spelled. A
    // primitive is always written, and a missing element reads as 0.
    protected int disciplinID;
    // Required in the schema but not checked here. Null omits the lock element when marshalling.
    @XmlElement(required = true)
    protected LockType lock;

    /**
     * Gets the value of the disciplinID property.
     */
    public int getDisciplinID() {
        return disciplinID;
    }

    /**
     * Sets the value of the disciplinID property.
     */
    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    /**
     * Gets the value of the lock property.
     *
     * @return possible object is
     * {@link LockType }
     */
    public LockType getLock() {
        return lock;
    }

    /**
     * Sets the value of the lock property.
     *
     * @param value allowed object is
     *              {@link LockType }
     */
    public void setLock(LockType value) {
        // Keeps the given LockType reference. Null is accepted.
        this.lock = value;
    }

}
