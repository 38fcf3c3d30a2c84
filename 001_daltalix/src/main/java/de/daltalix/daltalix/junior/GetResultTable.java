/*
 * JAXB request wrapper for getResultTable with a single ResultProviderID element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getResultTable message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultProviderID"
})
@XmlRootElement(name = "getResultTable")
public class GetResultTable {

    // This is a primitive int, so it is always sent, and it is 0 when setResultProviderID was not
    // called.
    @XmlElement(name = "ResultProviderID")
    protected int resultProviderID;

    public int getResultProviderID() {
        return resultProviderID;
    }

    public void setResultProviderID(int value) {
        this.resultProviderID = value;
    }
}
