package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a stored UI info by key and the id of the object it belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UiInfoKey", propOrder = {
    "key",
    "assotiatedId"
})
public class UiInfoKey {

    @XmlElement(name = "Key")
    protected String key;
    // Spelt as in setUiInfo, which stores the value under this name.
    @XmlElement(name = "AssotiatedId")
    protected Integer assotiatedId;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public Integer getAssotiatedId() {
        return assotiatedId;
    }

    public void setAssotiatedId(Integer value) {
        this.assotiatedId = value;
    }

}
