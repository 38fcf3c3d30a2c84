/*
 * Request carrying athlete ids, each as a separate athleteIds element with no wrapping element
 * around them.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the flipAthleteNames message (DataAquisitionPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteIds"
})
@XmlRootElement(name = "flipAthleteNames")
public class FlipAthleteNames {

    @XmlElement(name = "athleteIds")
    protected List<Integer> athleteIds;

    // Creates the list on first access and returns it live; with no setter, callers fill it
    // through this getter.
    public List<Integer> getAthleteIds() {
        if (athleteIds == null) {
            athleteIds = new ArrayList<Integer>();
        }
        return this.athleteIds;
    }
}
