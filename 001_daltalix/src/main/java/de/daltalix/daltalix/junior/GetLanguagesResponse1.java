/*
 * JAXB response wrapper bound to the root element getLanguagesResponse1, listing languages as
 * repeated Languages elements.
 */
package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getLanguagesResponse1 message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "languages"
})
@XmlRootElement(name = "getLanguagesResponse1")
public class GetLanguagesResponse1 {

    // Each LanguageType in the list becomes one Languages element.
    @XmlElement(name = "Languages")
    protected List<LanguageType> languages;

    // This never returns null: the list is created on first access and returned live, which is the
    // only way to fill it.
    public List<LanguageType> getLanguages() {
        if (languages == null) {
            languages = new ArrayList<LanguageType>();
        }
        return this.languages;
    }
}
