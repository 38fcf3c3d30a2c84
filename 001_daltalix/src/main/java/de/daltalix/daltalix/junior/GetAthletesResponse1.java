package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more Athlete elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athlete"
})
@XmlRootElement(name = "getAthletesResponse1")
public class GetAthletesResponse1 {

    @XmlElement(name = "Athlete")
    protected List<AthleteType> athlete;

    /**
     * Gets the value of the athlete property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the athlete property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAthlete().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AthleteType }
     * 
     * 
     */
    public List<AthleteType> getAthlete() {
        // Lazy creation: never null, and an empty list when the response had no Athlete element.
        if (athlete == null) {
            athlete = new ArrayList<AthleteType>();
        }
        return this.athlete;
    }

}
