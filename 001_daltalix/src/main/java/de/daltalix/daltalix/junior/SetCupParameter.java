/*
 * Request wrapper for setCupParameter, holding a cup id and the GlobalParametersInfoType entries
 * to apply, bound by field in that order.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the setCupParameter message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupId",
    "parameters"
})
@XmlRootElement(name = "setCupParameter")
public class SetCupParameter {

    // A primitive, so a message without CupId unmarshals to 0.
    @XmlElement(name = "CupId")
    protected int cupId;

    @XmlElement(name = "Parameters")
    protected java.util.List<de.daltalix.daltalix.junior.GlobalParametersInfoType> parameters;

    public int getCupId() {
        return cupId;
    }

    public void setCupId(int value) {
        this.cupId = value;
    }

    // Returns the field directly, so it is null until set or unmarshalled. SetGlobalParameter's
    // getter, by contrast, creates an empty list.
    public java.util.List<de.daltalix.daltalix.junior.GlobalParametersInfoType> getParameters() {
        return parameters;
    }

    public void setParameters(java.util.List<de.daltalix.daltalix.junior.GlobalParametersInfoType> value) {
        this.parameters = value;
    }
}
