/*
 * Holds one optional MixedAgeClassesWarning element; a null field means no such warning was
 * carried in the message.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Warnings raised while a result provider is connected to a result aggregator.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectProviderToResultAggregatorWarningType", propOrder = {
    "mixedAgeClassesWarning"
})
public class ConnectProviderToResultAggregatorWarningType {

    // Single nullable reference that JAXB sets directly through field access when the
    // MixedAgeClassesWarning element is present.
    @XmlElement(name = "MixedAgeClassesWarning")
    protected MixedAgeClassesWarningType mixedAgeClassesWarning;

    public MixedAgeClassesWarningType getMixedAgeClassesWarning() {
        return mixedAgeClassesWarning;
    }

    public void setMixedAgeClassesWarning(MixedAgeClassesWarningType value) {
        this.mixedAgeClassesWarning = value;
    }

}
