package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResultAggregator" type="{AtpPortBinding}ResultAggregatorTemplateType"/>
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
    "resultAggregator"
})
@XmlRootElement(name = "getResultAggregatorInfoResponse1")
public class GetResultAggregatorInfoResponse1 {

    // Response wrapper for a single ResultAggregator. The required flag is recorded for the schema
    // only. A response missing the element still unmarshals, leaving this field null, so
    // getResultAggregator can return null.
    @XmlElement(name = "ResultAggregator", required = true)
    protected ResultAggregatorTemplateType resultAggregator;

    /**
     * Ruft den Wert der resultAggregator-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ResultAggregatorTemplateType }
     *     
     */
    public ResultAggregatorTemplateType getResultAggregator() {
        return resultAggregator;
    }

    /**
     * Legt den Wert der resultAggregator-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultAggregatorTemplateType }
     *     
     */
    public void setResultAggregator(ResultAggregatorTemplateType value) {
        this.resultAggregator = value;
    }

}
