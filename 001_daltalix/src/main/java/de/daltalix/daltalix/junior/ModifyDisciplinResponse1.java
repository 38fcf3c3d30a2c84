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
    "warnings"
})
@XmlRootElement(name = "modifyDisciplinResponse1")
public class ModifyDisciplinResponse1 {

    // The element is written as Warnings, but propOrder refers to the field name warnings. The
    // required flag only affects the schema, so an absent element still leaves this null.
    @XmlElement(name = "Warnings", required = true)
    protected ModifyDisciplinWarningType warnings;

    /**
     * Gets the value of the warnings property.
     * 
     * @return
     *     possible object is
     *     {@link ModifyDisciplinWarningType }
     *     
     */
    public ModifyDisciplinWarningType getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ModifyDisciplinWarningType }
     *     
     */
    public void setWarnings(ModifyDisciplinWarningType value) {
        this.warnings = value;
    }

}
