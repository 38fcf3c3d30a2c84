/*
 * Maps one aggregator template to and from XML through JAXB, which reads and writes the annotated
 * fields directly rather than the accessors. The elements are written in the order ID, Name,
 * ParameterTypes, SupportedInputs.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A result aggregator template with its parameters and supported input tables.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultAggregatorTemplateType", propOrder = {
    "id",
    "name",
    "parameterTypes",
    "supportedInputs"
})
public class ResultAggregatorTemplateType {

    // A primitive int, so a document without an ID element leaves it at 0 rather than null.
    @XmlElement(name = "ID")
    protected int id;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "ParameterTypes")
    protected List<ParameterType> parameterTypes;
    @XmlElement(name = "SupportedInputs")
    protected List<ResultTableType> supportedInputs;

    public int getID() {
        return id;
    }

    public void setID(int value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Creates the list on first call and hands back the live instance. There is no setter, so
    // callers fill it by adding to the returned list, and an absent element yields an empty list
    // rather than null.
    public List<ParameterType> getParameterTypes() {
        if (parameterTypes == null) {
            parameterTypes = new ArrayList<ParameterType>();
        }
        return this.parameterTypes;
    }

    // Uses the same lazy pattern as getParameterTypes; the entries added to the returned list are
    // what gets marshalled as SupportedInputs.
    public List<ResultTableType> getSupportedInputs() {
        if (supportedInputs == null) {
            supportedInputs = new ArrayList<ResultTableType>();
        }
        return this.supportedInputs;
    }

}
