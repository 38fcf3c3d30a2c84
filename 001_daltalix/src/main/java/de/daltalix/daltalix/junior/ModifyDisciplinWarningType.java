/*
 * Describes warnings raised for a discipline change as the named XML type
 * ModifyDisciplinWarningType, holding one optional MixedAgeClassesWarning; without a root element
 * it is marshalled only inside another element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Warnings raised while a discipline is modified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifyDisciplinWarningType", propOrder = {
    "mixedAgeClassesWarning"
})
public class ModifyDisciplinWarningType {

    // Null when there is no such warning; the element is then omitted.
    @XmlElement(name = "MixedAgeClassesWarning")
    protected MixedAgeClassesWarningType mixedAgeClassesWarning;

    public MixedAgeClassesWarningType getMixedAgeClassesWarning() {
        return mixedAgeClassesWarning;
    }

    public void setMixedAgeClassesWarning(MixedAgeClassesWarningType value) {
        this.mixedAgeClassesWarning = value;
    }

}
