/*
 * Request body for markCompletionState that applies one completed flag to a list of cup item IDs.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the markCompletionState message (CupSetupPortType.java).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cupItemID",
    "completed"
})
@XmlRootElement(name = "markCompletionState")
public class MarkCompletionState {

    // Each ID in the list becomes one CupItemId element.
    @XmlElement(name = "CupItemId")
    protected java.util.List<java.lang.Integer> cupItemID;

    @XmlElement(name = "Completed")
    protected boolean completed;

    // Unlike the other list getters here, this returns the field as it is, so it is null until a
    // list is set or read from XML.
    public java.util.List<java.lang.Integer> getCupItemID() {
        return cupItemID;
    }

    public void setCupItemID(java.util.List<java.lang.Integer> value) {
        this.cupItemID = value;
    }

    // Primitive boolean, false when the element is absent.
    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean value) {
        this.completed = value;
    }
}
