/*
 * Response carrying one AthleteWithoutValidResult element per entry, with no wrapping element.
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
 * Wrapper of the getAthletesWithoutValidSingleResultsResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "athleteWithoutValidResult"
})
@XmlRootElement(name = "getAthletesWithoutValidSingleResultsResponse")
public class GetAthletesWithoutValidSingleResultsResponse {

    @XmlElement(name = "AthleteWithoutValidResult")
    protected List<AthleteWithoutValidResultType> athleteWithoutValidResult;

    // Creates the list lazily, so when a response has no entries this returns an empty list rather
    // than null, and callers can iterate without a null check.
    public List<AthleteWithoutValidResultType> getAthleteWithoutValidResult() {
        if (athleteWithoutValidResult == null) {
            athleteWithoutValidResult = new ArrayList<AthleteWithoutValidResultType>();
        }
        return this.athleteWithoutValidResult;
    }
}
