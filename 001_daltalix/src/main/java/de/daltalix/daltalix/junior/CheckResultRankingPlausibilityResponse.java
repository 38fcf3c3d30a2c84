/*
 * Response body of checkResultRankingPlausibility that carries zero or more RankingIssue elements.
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
 * Wrapper of the checkResultRankingPlausibilityResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rankingIssue"
})
@XmlRootElement(name = "checkResultRankingPlausibilityResponse")
public class CheckResultRankingPlausibilityResponse {

    @XmlElement(name = "RankingIssue")
    protected List<RankingIssueType> rankingIssue;

    // Returns an empty list rather than null when no RankingIssue element was read. The list
    // returned is the field itself, so changes to it are marshalled.
    public List<RankingIssueType> getRankingIssue() {
        if (rankingIssue == null) {
            rankingIssue = new ArrayList<RankingIssueType>();
        }
        return this.rankingIssue;
    }
}
