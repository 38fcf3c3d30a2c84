/*
 * Describes an aggregator by its template, string parameters, the ids of aggregators feeding it
 * and an optional cup, while the subclass adds its stored identity. JAXB reads and writes the
 * fields directly in the order TemplateID, Parameters, ConnectedAggregators, Cup.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A result aggregator's template, parameters and connected inputs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultAggregatorInstanceInfoType", propOrder = {
    "templateID",
    "parameters",
    "connectedAggregators",
    "cup"
})
@XmlSeeAlso({
    // Registering the subclass lets a JAXB context built from this type also handle
    // ResultAggregatorInstanceType.
    ResultAggregatorInstanceType.class
})
public class ResultAggregatorInstanceInfoType {

    @XmlElement(name = "TemplateID")
    protected int templateID;
    // Each string becomes its own Parameters element, in list order.
    @XmlElement(name = "Parameters")
    protected List<String> parameters;
    @XmlElement(name = "ConnectedAggregators", type = Integer.class)
    protected List<Integer> connectedAggregators;
    // Not required, so it is null when the element is absent.
    @XmlElement(name = "Cup")
    protected CupType cup;

    public int getTemplateID() {
        return templateID;
    }

    public void setTemplateID(int value) {
        this.templateID = value;
    }

    // No setter: the list is created empty on first access and then returned live, so callers add
    // to it directly; the connected-aggregators getter works the same way.
    public List<String> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<String>();
        }
        return this.parameters;
    }

    public List<Integer> getConnectedAggregators() {
        if (connectedAggregators == null) {
            connectedAggregators = new ArrayList<Integer>();
        }
        return this.connectedAggregators;
    }

    public CupType getCup() {
        return cup;
    }

    public void setCup(CupType value) {
        this.cup = value;
    }

}
