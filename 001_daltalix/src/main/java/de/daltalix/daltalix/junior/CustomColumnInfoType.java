package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomColumnInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomColumnInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.daltalix.de/DaltaLix/Junior/}CustomColumnInfoDataType">
 *       &lt;sequence>
 *         &lt;element name="ItemType" type="{http://www.daltalix.de/DaltaLix/Junior/}CupItemType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomColumnInfoType", propOrder = {
    "itemType"
})
@XmlSeeAlso({
    // Listing the subclass lets a JAXB context built from this type also read and write
    // CustomColumnType.
    CustomColumnType.class
})
public class CustomColumnInfoType
    extends CustomColumnInfoDataType
{

    // required = true only shapes the schema and is not checked when marshalling. A null value
    // leaves ItemType out of the XML.
    @XmlElement(name = "ItemType", required = true)
    protected CupItemType itemType;

    /**
     * Gets the value of the itemType property.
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
     * Sets the value of the itemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CupItemType }
     *     
     */
    public void setItemType(CupItemType value) {
        this.itemType = value;
    }

}
