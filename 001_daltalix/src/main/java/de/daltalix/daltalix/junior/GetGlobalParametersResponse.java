/*
 * JAXB response wrapper for getGlobalParametersResponse that holds repeated GlobalParameters
 * elements as a GlobalParametersType list.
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
 * Wrapper of the getGlobalParametersResponse message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "globalParameters"
})
@XmlRootElement(name = "getGlobalParametersResponse")
public class GetGlobalParametersResponse {

    // Each list entry becomes one GlobalParameters element, with no enclosing wrapper element.
    @XmlElement(name = "GlobalParameters")
    protected List<GlobalParametersType> globalParameters;

    // The list is created empty on first access, so callers never see null and can add to the live
    // list directly.
    public List<GlobalParametersType> getGlobalParameters() {
        if (globalParameters == null) {
            globalParameters = new ArrayList<GlobalParametersType>();
        }
        return this.globalParameters;
    }
}
