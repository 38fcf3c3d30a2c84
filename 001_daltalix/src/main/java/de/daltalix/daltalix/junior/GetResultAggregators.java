/*
 * JAXB request wrapper for getResultAggregators that combines a required competition id with
 * optional name and supported-input filters, written in the order CompetitionID, Name,
 * SupportedInput.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getResultAggregators message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "competitionID",
    "name",
    "supportedInput"
})
@XmlRootElement(name = "getResultAggregators")
public class GetResultAggregators {

    // This is a primitive int, so CompetitionID is always marshalled, and it is 0 if never set.
    @XmlElement(name = "CompetitionID")
    protected int competitionID;

    // This is a StringSearchType filter, and null leaves Name out of the request.
    @XmlElement(name = "Name")
    protected StringSearchType name;

    // The ResultTableType value is nested under SupportedInput, and null omits the element.
    @XmlElement(name = "SupportedInput")
    protected ResultTableType supportedInput;

    public int getCompetitionID() {
        return competitionID;
    }

    public void setCompetitionID(int value) {
        this.competitionID = value;
    }

    public StringSearchType getName() {
        return name;
    }

    public void setName(StringSearchType value) {
        this.name = value;
    }

    public ResultTableType getSupportedInput() {
        return supportedInput;
    }

    public void setSupportedInput(ResultTableType value) {
        this.supportedInput = value;
    }
}
