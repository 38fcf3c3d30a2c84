/*
 * Response wrapping IDCollectionItem entries, one element per item with no wrapper.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getAllCollectionsResponse message (UiRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "iDCollectionItem"
})
@XmlRootElement(name = "getAllCollectionsResponse")
public class GetAllCollectionsResponse {

    @XmlElement(name = "IDCollectionItem")
    protected java.util.List<IDCollectionItemType> iDCollectionItem;

    // Returns the field directly with no lazy creation, so a response built in code without
    // calling the setter yields null here.
    public java.util.List<IDCollectionItemType> getIDCollectionItem() {
        return iDCollectionItem;
    }

    public void setIDCollectionItem(java.util.List<IDCollectionItemType> value) {
        this.iDCollectionItem = value;
    }
}
