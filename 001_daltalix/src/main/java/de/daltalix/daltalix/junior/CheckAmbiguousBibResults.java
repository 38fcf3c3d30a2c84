/*
 * Request body of the checkAmbiguousBibResults call that carries only a list of result provider
 * ids. With field access, JAXB reads and writes the field directly, and callers build the list
 * through the getter.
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
 * Wrapper of the checkAmbiguousBibResults message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultProviderIds"
})
@XmlRootElement(name = "checkAmbiguousBibResults")
public class CheckAmbiguousBibResults {

    @XmlElement(name = "ResultProviderIDs")
    protected List<Integer> resultProviderIds;

    // There is no setter, so callers add ids to the live list returned here. An absent element
    // leaves the field null, and the first call puts an empty list in its place.
    public List<Integer> getResultProviderIds() {
        if (resultProviderIds == null) {
            resultProviderIds = new ArrayList<Integer>();
        }
        return this.resultProviderIds;
    }
}
