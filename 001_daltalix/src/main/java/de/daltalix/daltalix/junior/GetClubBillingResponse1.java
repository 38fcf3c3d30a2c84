package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding zero or more ClubBillingInfo elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clubBillingInfo"
})
@XmlRootElement(name = "getClubBillingResponse1")
public class GetClubBillingResponse1 {

    @XmlElement(name = "ClubBillingInfo")
    protected List<ClubBillingInfoType> clubBillingInfo;

    /**
     * Gets the value of the clubBillingInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clubBillingInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClubBillingInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClubBillingInfoType }
     * 
     * 
     */
    public List<ClubBillingInfoType> getClubBillingInfo() {
        // Lazy creation: never null, and an empty list when the response had no ClubBillingInfo
        // element.
        if (clubBillingInfo == null) {
            clubBillingInfo = new ArrayList<ClubBillingInfoType>();
        }
        return this.clubBillingInfo;
    }

}
