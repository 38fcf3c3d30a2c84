/*
 * Extends the aggregator description with a numeric id and a result table type; JAXB writes the
 * inherited elements first, then ID and ResultTableType.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A stored result aggregator with its id and output table format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultAggregatorInstanceType", propOrder = {
    "id",
    "resultTableType"
})
public class ResultAggregatorInstanceType
    extends ResultAggregatorInstanceInfoType
{

    // Primitive, so a missing ID element reads as 0.
    @XmlElement(name = "ID")
    protected int id;
    // Null when the ResultTableType element is absent.
    @XmlElement(name = "ResultTableType")
    protected ResultTableType resultTableType;

    public int getID() {
        return id;
    }

    public void setID(int value) {
        this.id = value;
    }

    public ResultTableType getResultTableType() {
        return resultTableType;
    }

    public void setResultTableType(ResultTableType value) {
        this.resultTableType = value;
    }

}
