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
@XmlRootElement(name = "modifyAssignedResultAggregatorResponse1")
public class ModifyAssignedResultAggregatorResponse1 {

    // The XML element is capitalised as Warnings, while propOrder uses the Java name warnings.
    // Renaming the field therefore means updating propOrder, but it leaves the XML name unchanged.
    // Without schema validation, an absent element leaves this null.
    @XmlElement(name = "Warnings", required = true)
    protected ModifyAssignedResultAggregatorWarningType warnings;

    /**
     * Gets the value of the warnings property.
     * 
     * @return
     *     possible object is
     *     {@link ModifyAssignedResultAggregatorWarningType }
     *     
     */
    public ModifyAssignedResultAggregatorWarningType getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ModifyAssignedResultAggregatorWarningType }
     *     
     */
    public void setWarnings(ModifyAssignedResultAggregatorWarningType value) {
        this.warnings = value;
    }

}
