/*
 * Models a recursive tree in which each node's Inputs are further nodes of the same type. JAXB
 * nests them as repeated Inputs elements, to any depth.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One node of a result aggregator tree.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AggregatorTreeNodeType", propOrder = {
    "resultAggregator",
    "disciplin",
    "inputs"
})
public class AggregatorTreeNodeType {

    // A node is either a result aggregator with its inputs or a discipline without inputs.
    @XmlElement(name = "ResultAggregator")
    protected ResultAggregatorInstanceType resultAggregator;
    // Null when this node carries an aggregator instead.
    @XmlElement(name = "Disciplin")
    protected DisciplinType disciplin;
    // The child nodes; recursion stops at nodes whose list is empty or absent.
    @XmlElement(name = "Inputs")
    protected List<AggregatorTreeNodeType> inputs;

    public ResultAggregatorInstanceType getResultAggregator() {
        return resultAggregator;
    }

    public void setResultAggregator(ResultAggregatorInstanceType value) {
        this.resultAggregator = value;
    }

    public DisciplinType getDisciplin() {
        return disciplin;
    }

    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }

    // Creates an empty list on first access and returns it live. A leaf node therefore yields an
    // empty list, not null.
    public List<AggregatorTreeNodeType> getInputs() {
        if (inputs == null) {
            inputs = new ArrayList<AggregatorTreeNodeType>();
        }
        return this.inputs;
    }

}
