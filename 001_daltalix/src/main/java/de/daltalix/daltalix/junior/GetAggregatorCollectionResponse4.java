package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more aggregator collection entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aggregatorCollectionInfo"
})
@XmlRootElement(name = "getAggregatorCollectionResponse4")
public class GetAggregatorCollectionResponse4 {

    // No @XmlElement here, so the element name is the field name, aggregatorCollectionInfo, not a
    // capitalised form.
    protected List<AggregatorCollectionType> aggregatorCollectionInfo;

    /**
     * Gets the value of the aggregatorCollectionInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aggregatorCollectionInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAggregatorCollectionInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AggregatorCollectionType }
     * 
     * 
     */
    public List<AggregatorCollectionType> getAggregatorCollectionInfo() {
        // Lazy creation: the getter never returns null and yields an empty list when nothing was
        // received.
        if (aggregatorCollectionInfo == null) {
            aggregatorCollectionInfo = new ArrayList<AggregatorCollectionType>();
        }
        return this.aggregatorCollectionInfo;
    }

}
