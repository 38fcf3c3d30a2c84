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
 *         &lt;element name="Warnings" type="{http://www.daltalix.de/DaltaLix/Junior/}ConnectProviderToResultAggregatorWarningType"/>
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
    "warnings"
})
@XmlRootElement(name = "connectProviderToResultAggregatorResponse1")
public class ConnectProviderToResultAggregatorResponse1 {

    // Warnings is the only element in this response and is required. A null here means the element
    // was missing, not that there was nothing to report. Field access binds it directly, and
    // required is not enforced on write.
    @XmlElement(name = "Warnings", required = true)
    protected ConnectProviderToResultAggregatorWarningType warnings;

    /**
     * Gets the value of the warnings property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectProviderToResultAggregatorWarningType }
     *     
     */
    public ConnectProviderToResultAggregatorWarningType getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectProviderToResultAggregatorWarningType }
     *     
     */
    public void setWarnings(ConnectProviderToResultAggregatorWarningType value) {
        this.warnings = value;
    }

}
