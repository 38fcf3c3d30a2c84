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
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "itemType",
    "compItemID",
    "cupItemID"
})
@XmlRootElement(name = "assignCompItemToCupMaster")
public class AssignCompItemToCupMaster {

    // Required by the schema, but this class accepts and holds a null value without complaint.
    @XmlElement(name = "ItemType", required = true)
    protected CupItemType itemType;
    // Each Integer in the list becomes its own CompItemID element in list order, and an empty list
    // writes none. The type attribute pins the item type to Integer.
    @XmlElement(name = "CompItemID", type = Integer.class)
    protected List<Integer> compItemID;
    // As a primitive int, a missing CupItemID reads as 0 and is always written, so 0 cannot signal
    // absence.
    @XmlElement(name = "CupItemID")
    protected int cupItemID;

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
     * Gets the value of the compItemID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the compItemID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompItemID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCompItemID() {
        // Created on first access, so callers can add to the list without a null check. Changes to
        // it are what gets marshalled.
        if (compItemID == null) {
            compItemID = new ArrayList<Integer>();
        }
        return this.compItemID;
    }

    /**
     * Gets the value of the cupItemID property.
     * 
     */
    public int getCupItemID() {
        return cupItemID;
    }

    /**
     * Sets the value of the cupItemID property.
     * 
     */
    public void setCupItemID(int value) {
        this.cupItemID = value;
    }

}
