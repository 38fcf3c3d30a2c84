package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more Competitions elements, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitions"
})
@XmlRootElement(name = "getCompetitionsResponse1")
public class GetCompetitionsResponse1 {

    @XmlElement(name = "Competitions")
    protected List<CompetitionType> competitions;

    /**
     * Gets the value of the competitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the competitions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompetitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompetitionType }
     * 
     * 
     */
    public List<CompetitionType> getCompetitions() {
        // Lazy creation: never null, and an empty list when no Competitions element arrived.
        if (competitions == null) {
            competitions = new ArrayList<CompetitionType>();
        }
        return this.competitions;
    }

}
