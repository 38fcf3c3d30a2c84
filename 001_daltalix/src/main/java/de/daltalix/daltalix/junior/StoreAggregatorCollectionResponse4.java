package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="newAggregatorCollection" type="{}AggregatorCollectionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "newAggregatorCollection"
})
@XmlRootElement(name = "storeAggregatorCollectionResponse4")
public class StoreAggregatorCollectionResponse4 {

    // The element name "newAggregatorCollection" comes from the field. Required is not enforced
    // when reading without a schema, so the getter may return null.
    @XmlElement(required = true)
    protected AggregatorCollectionType newAggregatorCollection;

    /**
     * Gets the value of the newAggregatorCollection property.
     *
     * @return possible object is
     * {@link AggregatorCollectionType }
     */
    public AggregatorCollectionType getNewAggregatorCollection() {
        return newAggregatorCollection;
    }

    /**
     * Sets the value of the newAggregatorCollection property.
     *
     * @param value allowed object is
     *              {@link AggregatorCollectionType }
     */
    public void setNewAggregatorCollection(AggregatorCollectionType value) {
        // Stores the caller's object, not a copy. Later changes to it show up in this response.
        this.newAggregatorCollection = value;
    }

}
