/*
 * JAXB request wrapper for getMissingResults that combines a list of result provider ids with an
 * optional competition id. Per propOrder, the provider ids come first as repeated
 * ResultProviderIDs elements, followed by CompetitionId.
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
 * Wrapper of the getMissingResults message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultProviderIds",
    "competitionId"
})
@XmlRootElement(name = "getMissingResults")
public class GetMissingResults {

    // Each Integer becomes its own ResultProviderIDs element, and an empty list sends none.
    @XmlElement(name = "ResultProviderIDs")
    protected List<Integer> resultProviderIds;

    @XmlElement(name = "CompetitionId")
    protected Integer competitionId;

    // The list is created on first access. With no setter, ids are added through the returned live
    // list.
    public List<Integer> getResultProviderIds() {
        if (resultProviderIds == null) {
            resultProviderIds = new ArrayList<Integer>();
        }
        return this.resultProviderIds;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer value) {
        this.competitionId = value;
    }
}
