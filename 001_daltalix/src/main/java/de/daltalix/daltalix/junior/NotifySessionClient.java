package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "client",
    "abstractTarget",
    "contextId"
})
@XmlRootElement(name = "notifySessionClient")
public class NotifySessionClient {

    // The elements are written in propOrder sequence: sessionId, client, abstractTarget,
    // contextId. Reordering the fields does not change that; reordering propOrder does. Each
    // required field stays null if its element is missing and no schema is checked.
    @XmlElement(required = true)
    protected String sessionId;
    @XmlElement(required = true)
    protected ClientType client;
    @XmlElement(required = true)
    protected String abstractTarget;
    // Field access binds this as an element named contextId, even without an annotation. It is
    // optional, so null simply means the element is absent.
    protected String contextId;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the client property.
     * 
     * @return
     *     possible object is
     *     {@link ClientType }
     *     
     */
    public ClientType getClient() {
        return client;
    }

    /**
     * Sets the value of the client property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientType }
     *     
     */
    public void setClient(ClientType value) {
        this.client = value;
    }

    /**
     * Gets the value of the abstractTarget property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbstractTarget() {
        return abstractTarget;
    }

    /**
     * Sets the value of the abstractTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbstractTarget(String value) {
        this.abstractTarget = value;
    }

    /**
     * Gets the value of the contextId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContextId() {
        return contextId;
    }

    /**
     * Sets the value of the contextId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContextId(String value) {
        this.contextId = value;
    }

}
