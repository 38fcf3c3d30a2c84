package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A problem found in the ranking of a result table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RankingIssueType")
public class RankingIssueType {

}
