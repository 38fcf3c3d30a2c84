/*
 * Request body removing one or more parameter keys from a cup, with an optional force flag for
 * parameters still in use; elements go out as CupId, the keys, then forceUsedParameter.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the removeCupParameter message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupId",
    "key",
    "forceUsedParameter"
})
@XmlRootElement(name = "removeCupParameter")
public class RemoveCupParameter {

    @XmlElement(name = "CupId")
    protected int cupId;

    // Each string becomes a separate Key element, so several keys can be removed in one call.
    @XmlElement(name = "Key")
    protected java.util.List<java.lang.String> key;

    // Null when omitted, which is not the same as false.
    @XmlElement(name = "forceUsedParameter")
    protected java.lang.Boolean forceUsedParameter;

    public int getCupId() {
        return cupId;
    }

    public void setCupId(int value) {
        this.cupId = value;
    }

    // Gives back the stored reference, null until set or unmarshalled.
    public java.util.List<java.lang.String> getKey() {
        return key;
    }

    public void setKey(java.util.List<java.lang.String> value) {
        this.key = value;
    }

    public java.lang.Boolean getForceUsedParameter() {
        return forceUsedParameter;
    }

    public void setForceUsedParameter(java.lang.Boolean value) {
        this.forceUsedParameter = value;
    }
}
