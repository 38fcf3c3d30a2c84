package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more BibRank elements, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bibRank"
})
@XmlRootElement(name = "getBibRankingResponse1")
public class GetBibRankingResponse1 {

    @XmlElement(name = "BibRank")
    protected List<BibRankType> bibRank;

    /**
     * Gets the value of the bibRank property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bibRank property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBibRank().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BibRankType }
     * 
     * 
     */
    public List<BibRankType> getBibRank() {
        // Lazy creation: never null, and an empty list when no BibRank element arrived.
        if (bibRank == null) {
            bibRank = new ArrayList<BibRankType>();
        }
        return this.bibRank;
    }

}
