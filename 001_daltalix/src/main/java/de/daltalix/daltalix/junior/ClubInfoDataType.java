/*
 * Adds an optional billing address and comment to the club name inherited from the superclass;
 * JAXB writes the inherited Name first, then BillingAddress and Comment.
 */
package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Club data a client sends when it creates or changes a club.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClubInfoDataType", propOrder = {
    "billingAddress",
    "comment"
})
@XmlSeeAlso({
    // Listing ClubType lets the JAXB context recognise that subclass, which adds ClubID, wherever
    // this type is declared.
    ClubType.class
})
public class ClubInfoDataType extends ClubInfoShortDataType {

    // Both strings are optional and stay null when their elements are missing.
    @XmlElement(name = "BillingAddress")
    protected String billingAddress;
    @XmlElement(name = "Comment")
    protected String comment;

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String value) {
        this.billingAddress = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
