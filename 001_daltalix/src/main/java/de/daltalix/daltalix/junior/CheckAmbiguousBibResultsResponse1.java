package de.daltalix.daltalix.junior;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AmbiguousResult" type="{http://www.daltalix.de/DaltaLix/Junior/}AmbiguousResultType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ambiguousResult"
})
@XmlRootElement(name = "checkAmbiguousBibResultsResponse1")
public class CheckAmbiguousBibResultsResponse1 {

    // The schema allows zero or more AmbiguousResult elements (minOccurs 0, unbounded). A response
    // with none yields an empty list from the getter rather than null.
    @XmlElement(name = "AmbiguousResult")
    protected List<AmbiguousResultType> ambiguousResult;

    /**
     * Gets the value of the ambiguousResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ambiguousResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAmbiguousResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AmbiguousResultType }
     * 
     * 
     */
    public List<AmbiguousResultType> getAmbiguousResult() {
        // Created on first access so callers can iterate without a null check. The returned list
        // is the field itself, so changes to it are marshalled.
        if (ambiguousResult == null) {
            ambiguousResult = new ArrayList<AmbiguousResultType>();
        }
        return this.ambiguousResult;
    }

}
