/*
 * JAXB response wrapper for getMissingResultsResponse that returns repeated MissingResult elements
 * as MissingResultType objects.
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
 * Wrapper of the getMissingResultsResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "missingResult"
})
@XmlRootElement(name = "getMissingResultsResponse")
public class GetMissingResultsResponse {

    // The field name is singular but holds a list: each entry maps to one MissingResult element,
    // in list order.
    @XmlElement(name = "MissingResult")
    protected List<MissingResultType> missingResult;

    // Because of lazy creation, an answer with no MissingResult elements still yields an empty
    // list, not null.
    public List<MissingResultType> getMissingResult() {
        if (missingResult == null) {
            missingResult = new ArrayList<MissingResultType>();
        }
        return this.missingResult;
    }
}
