package de.daltalix.daltalix.junior;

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
 *         &lt;element name="Range" type="{http://www.daltalix.de/DaltaLix/Junior/}IntegerRangeType"/>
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
    "range"
})
@XmlRootElement(name = "allocateBlancAthleteBarcodeResponse1")
public class AllocateBlancAthleteBarcodeResponse1 {

    // The response holds exactly one Range element. Field access binds it directly. The field is
    // null until it is unmarshalled or set, and the required flag is not enforced when writing.
    @XmlElement(name = "Range", required = true)
    protected IntegerRangeType range;

    /**
     * Gets the value of the range property.
     * 
     * @return
     *     possible object is
     *     {@link IntegerRangeType }
     *     
     */
    public IntegerRangeType getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     * 
     * @param value
     *     allowed object is
     *     {@link IntegerRangeType }
     *     
     */
    public void setRange(IntegerRangeType value) {
        this.range = value;
    }

}
