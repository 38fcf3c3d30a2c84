/*
 * Holds the warnings of an aggregator assignment; the only one here is a mixed age classes
 * warning.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Warnings raised while a result aggregator is assigned.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignResultAggregatorWarningType", propOrder = {
    "mixedAgeClassesWarning"
})
public class AssignResultAggregatorWarningType {

    // Null when no such warning applies, and then the element is not written.
    @XmlElement(name = "MixedAgeClassesWarning")
    protected MixedAgeClassesWarningType mixedAgeClassesWarning;

    public MixedAgeClassesWarningType getMixedAgeClassesWarning() {
        return mixedAgeClassesWarning;
    }

    public void setMixedAgeClassesWarning(MixedAgeClassesWarningType value) {
        this.mixedAgeClassesWarning = value;
    }

}
