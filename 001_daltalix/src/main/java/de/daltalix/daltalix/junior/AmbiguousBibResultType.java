/*
 * Pairs one ambiguous bib number with the result that was recorded for it.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A result recorded by bib where the bib is ambiguous.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbiguousBibResultType", propOrder = {
    "bib",
    "result"
})
public class AmbiguousBibResultType {

    // Primitive: always written, 0 if absent.
    @XmlElement(name = "Bib")
    protected int bib;
    // Required in the schema, though nothing here rejects null.
    @XmlElement(name = "Result", required = true)
    protected AssignedResultType result;

    public int getBib() {
        return bib;
    }

    public void setBib(int value) {
        this.bib = value;
    }

    public AssignedResultType getResult() {
        return result;
    }

    public void setResult(AssignedResultType value) {
        this.result = value;
    }

}
