package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more AgeClass elements, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ageClass"
})
@XmlRootElement(name = "getAgeClassesResponse1")
public class GetAgeClassesResponse1 {

    @XmlElement(name = "AgeClass")
    protected List<AgeClassType> ageClass;

    /**
     * Gets the value of the ageClass property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ageClass property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgeClass().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgeClassType }
     * 
     * 
     */
    public List<AgeClassType> getAgeClass() {
        // Created lazily, so callers get an empty list, never null, when no AgeClass element
        // arrived.
        if (ageClass == null) {
            ageClass = new ArrayList<AgeClassType>();
        }
        return this.ageClass;
    }

}
