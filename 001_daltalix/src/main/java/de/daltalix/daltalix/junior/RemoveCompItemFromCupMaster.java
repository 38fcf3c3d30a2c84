package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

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
    "itemType",
    "cupID",
    "itemID"
})
@XmlRootElement(name = "removeCompItemFromCupMaster")
public class RemoveCompItemFromCupMaster {

    @XmlElement(name = "ItemType", required = true)
    protected CupItemType itemType;
    // A primitive int is always written, and it reads as 0 when the CupID element is absent.
    @XmlElement(name = "CupID")
    protected int cupID;
    // Each list entry becomes its own ItemID element, in list order, with duplicates kept. The
    // list has no required flag, so zero entries is valid.
    @XmlElement(name = "ItemID", type = Integer.class)
    protected List<Integer> itemID;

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

    /**
     * Gets the value of the cupID property.
     * 
     */
    public int getCupID() {
        return cupID;
    }

    /**
     * Sets the value of the cupID property.
     * 
     */
    public void setCupID(int value) {
        this.cupID = value;
    }

    /**
     * Gets the value of the itemID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getItemID() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no ItemID elements, and there is no setter; callers fill the list in place.
        if (itemID == null) {
            itemID = new ArrayList<Integer>();
        }
        return this.itemID;
    }

}
