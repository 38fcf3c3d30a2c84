package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CreatedResultAggregator" type="{http://www.daltalix.de/DaltaLix/Junior/}ResultAggregatorInstanceType"/>
 *         &lt;element name="Warnings" type="{http://www.daltalix.de/DaltaLix/Junior/}AssignResultAggregatorWarningType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createdResultAggregator",
    "warnings"
})
@XmlRootElement(name = "assignResultAggregatorResponse1")
public class AssignResultAggregatorResponse1 {

    // propOrder places CreatedResultAggregator before Warnings, matching the schema sequence, so
    // reordering the list changes the output. Both elements are required, but the fields stay null
    // until they are set or unmarshalled.
    @XmlElement(name = "CreatedResultAggregator", required = true)
    protected ResultAggregatorInstanceType createdResultAggregator;
    // The schema requires Warnings even when there is nothing to report. A null here therefore
    // means the element was missing, not that there were no warnings; read its contents to find
    // out whether there are any warnings.
    @XmlElement(name = "Warnings", required = true)
    protected AssignResultAggregatorWarningType warnings;

    /**
     * Gets the value of the createdResultAggregator property.
     * 
     * @return
     *     possible object is
     *     {@link ResultAggregatorInstanceType }
     *     
     */
    public ResultAggregatorInstanceType getCreatedResultAggregator() {
        return createdResultAggregator;
    }

    /**
     * Sets the value of the createdResultAggregator property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultAggregatorInstanceType }
     *     
     */
    public void setCreatedResultAggregator(ResultAggregatorInstanceType value) {
        this.createdResultAggregator = value;
    }

    /**
     * Gets the value of the warnings property.
     * 
     * @return
     *     possible object is
     *     {@link AssignResultAggregatorWarningType }
     *     
     */
    public AssignResultAggregatorWarningType getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssignResultAggregatorWarningType }
     *     
     */
    public void setWarnings(AssignResultAggregatorWarningType value) {
        this.warnings = value;
    }

}
