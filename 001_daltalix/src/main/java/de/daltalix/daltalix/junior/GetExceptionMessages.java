/*
 * JAXB request wrapper for getExceptionMessages whose only content is one LanguageId element.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getExceptionMessages message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "languageID"
})
@XmlRootElement(name = "getExceptionMessages")
public class GetExceptionMessages {

    // The field is languageID but the element is LanguageId. As a primitive int it is always sent,
    // and it is 0 unless set.
    @XmlElement(name = "LanguageId")
    protected int languageID;

    public int getLanguageID() {
        return languageID;
    }

    public void setLanguageID(int value) {
        this.languageID = value;
    }
}
