/*
 * Carries the request body of assignResultAggregator, holding one ResultAggregatorInstanceInfoType
 * element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the assignResultAggregator message (CompetitionManagementPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resultAggregator"
})
@XmlRootElement(name = "assignResultAggregator")
public class AssignResultAggregator {

    // Left out of the XML when null.
    @XmlElement(name = "ResultAggregator")
    protected ResultAggregatorInstanceInfoType resultAggregator;

    public ResultAggregatorInstanceInfoType getResultAggregator() {
        return resultAggregator;
    }

    public void setResultAggregator(ResultAggregatorInstanceInfoType value) {
        this.resultAggregator = value;
    }
}
