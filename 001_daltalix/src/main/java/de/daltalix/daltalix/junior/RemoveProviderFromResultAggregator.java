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
 *         &lt;element name="AggregatorId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ProviderId" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "aggregatorId",
    "providerId"
})
@XmlRootElement(name = "removeProviderFromResultAggregator")
public class RemoveProviderFromResultAggregator {

    // Both ints are always marshalled, AggregatorId before ProviderId, as fixed by propOrder. A
    // missing element unmarshals to 0, so an id of 0 cannot be told apart from an absent one.
    @XmlElement(name = "AggregatorId")
    protected int aggregatorId;
    @XmlElement(name = "ProviderId")
    protected int providerId;

    /**
     * Gets the value of the aggregatorId property.
     * 
     */
    public int getAggregatorId() {
        return aggregatorId;
    }

    /**
     * Sets the value of the aggregatorId property.
     * 
     */
    public void setAggregatorId(int value) {
        this.aggregatorId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     */
    public int getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     */
    public void setProviderId(int value) {
        this.providerId = value;
    }

}
