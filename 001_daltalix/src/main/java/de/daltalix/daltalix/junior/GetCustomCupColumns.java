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
 *         &lt;element name="CupID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="CupItemTyp" type="{AtpPortBinding}CupItemType"/>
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
    "cupID",
    "cupItemTyp"
})
@XmlRootElement(name = "getCustomCupColumns")
public class GetCustomCupColumns {

    // Request wrapper for the getCustomCupColumns root element. With field access, JAXB reads and
    // writes these fields directly, so each field name must stay equal to its propOrder entry.
    // CupID is a primitive int: an absent element leaves 0, which cannot be told apart from a real
    // zero ID.
    @XmlElement(name = "CupID")
    protected int cupID;
    // Marked required, but without schema validation a missing CupItemTyp element still
    // unmarshals, leaving this field null.
    @XmlElement(name = "CupItemTyp", required = true)
    protected CupItemType cupItemTyp;

    /**
     * Ruft den Wert der cupID-Eigenschaft ab.
     * 
     */
    public int getCupID() {
        return cupID;
    }

    /**
     * Legt den Wert der cupID-Eigenschaft fest.
     * 
     */
    public void setCupID(int value) {
        this.cupID = value;
    }

    /**
     * Ruft den Wert der cupItemTyp-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CupItemType }
     *     
     */
    public CupItemType getCupItemTyp() {
        return cupItemTyp;
    }

    /**
     * Legt den Wert der cupItemTyp-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CupItemType }
     *     
     */
    public void setCupItemTyp(CupItemType value) {
        this.cupItemTyp = value;
    }

}
