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
 *         &lt;element name="ItemType" type="{AtpPortBinding}CupItemType"/>
 *         &lt;element name="CupID" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "itemType",
    "cupID"
})
@XmlRootElement(name = "markAllCompleted")
public class MarkAllCompleted {

    // Request wrapper in which ItemType comes before CupID, the reverse of GetCustomCupColumns, so
    // propOrder must keep this order. ItemType may be null after unmarshal despite required.
    @XmlElement(name = "ItemType", required = true)
    protected CupItemType itemType;
    // Primitive int: an unset or absent CupID is 0.
    @XmlElement(name = "CupID")
    protected int cupID;

    /**
     * Ruft den Wert der itemType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CupItemType }
     *     
     */
    public CupItemType getItemType() {
        return itemType;
    }

    /**
     * Legt den Wert der itemType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CupItemType }
     *     
     */
    public void setItemType(CupItemType value) {
        this.itemType = value;
    }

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

}
