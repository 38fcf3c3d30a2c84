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
 *         &lt;element name="getUiInfoFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "getUiInfoFault"
})
@XmlRootElement(name = "getUiInfoFault")
public class GetUiInfoFault {

    // Fault wrapper whose single string element has the same name as the root, getUiInfoFault. The
    // field name supplies that element name, which is why the accessors are getGetUiInfoFault and
    // setGetUiInfoFault. The value may be null despite required.
    @XmlElement(required = true)
    protected String getUiInfoFault;

    /**
     * Ruft den Wert der getUiInfoFault-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetUiInfoFault() {
        return getUiInfoFault;
    }

    /**
     * Legt den Wert der getUiInfoFault-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetUiInfoFault(String value) {
        this.getUiInfoFault = value;
    }

}
