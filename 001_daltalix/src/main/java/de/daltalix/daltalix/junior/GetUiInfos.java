/*
 * Request body for getUiInfos that carries a list of UiInfoKey objects.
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
 * Wrapper of the getUiInfos message (DataRetrievalPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "keyes"
})
@XmlRootElement(name = "getUiInfos")
public class GetUiInfos {

    // The field keyes maps to repeated Keys elements; the explicit name keeps the XML unchanged if
    // the field is renamed.
    @XmlElement(name = "Keys")
    protected List<UiInfoKey> keyes;

    // Creates the list on first call, so it is never null; keys are added to the returned list.
    public List<UiInfoKey> getKeyes() {
        if (keyes == null) {
            keyes = new ArrayList<UiInfoKey>();
        }
        return this.keyes;
    }
}
