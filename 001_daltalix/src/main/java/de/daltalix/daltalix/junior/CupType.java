/*
 * Extends the cup info with a numeric CupID; in the XML the inherited elements come first and
 * CupID follows them.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A cup with its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CupType", propOrder = {
    "cupID"
})
public class CupType
    extends CupInfoType
{

    // An absent CupID unmarshals to 0, so 0 cannot be told apart from a missing id.
    @XmlElement(name = "CupID")
    protected int cupID;

    public int getCupID() {
        return cupID;
    }

    public void setCupID(int value) {
        this.cupID = value;
    }
}
