/*
 * Carries a place's required Name and optional Comment in that order; XmlSeeAlso registers the
 * info subtype with JAXB contexts built from this class.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The editable data of a discipline place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplinePlaceInfoDataType", propOrder = {
    "name",
    "comment"
})
@XmlSeeAlso({
    DisciplinePlaceInfoType.class
})
public class DisciplinePlaceInfoDataType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // Not required: a null comment is simply left out when marshalling.
    @XmlElement(name = "Comment")
    protected String comment;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
