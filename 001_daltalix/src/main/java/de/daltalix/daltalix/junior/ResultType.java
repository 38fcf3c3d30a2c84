package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="{}ResultValueType"/>
 *         &lt;element name="DistanceInMeter" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="TimeInSeconds" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="Info" type="{}ResultInfo" minOccurs="0"/>
 *         &lt;element name="Rank" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="InfoString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultType", propOrder = {
        "type",
        "distanceInMeter",
        "timeInSeconds",
        "info",
        "rank",
        "infoString"
})
@XmlSeeAlso({
        // Registers the subclass with the JAXB context, so an xsi:type instance of it can be read
        // or written where a ResultType is expected.
        AssignedResultType.class
})
public class ResultType {

    // Type is the only required element. It is written first because propOrder lists the Java
    // field names in schema sequence order. Every mapped field must appear there or the JAXB
    // context fails to build.
    @XmlElement(name = "Type", required = true)
    protected ResultValueType type;
    // A wrapper type, so an absent DistanceInMeter unmarshals as null rather than 0.0. Null is
    // also omitted on output.
    @XmlElement(name = "DistanceInMeter")
    protected Double distanceInMeter;
    // Null means no TimeInSeconds element. Unboxing it without a check throws
    // NullPointerException.
    @XmlElement(name = "TimeInSeconds")
    protected Double timeInSeconds;
    @XmlElement(name = "Info")
    protected ResultInfo info;
    // Integer rather than int, so a missing Rank stays null and is not mistaken for rank 0.
    @XmlElement(name = "Rank")
    protected Integer rank;
    @XmlElement(name = "InfoString")
    protected String infoString;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link ResultValueType }
     */
    public ResultValueType getType() {
        // May be null if the input lacked Type, since the required flag is not enforced without
        // schema validation.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link ResultValueType }
     */
    public void setType(ResultValueType value) {
        this.type = value;
    }

    /**
     * Gets the value of the distanceInMeter property.
     *
     * @return possible object is
     * {@link Double }
     */
    public Double getDistanceInMeter() {
        return distanceInMeter;
    }

    /**
     * Sets the value of the distanceInMeter property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setDistanceInMeter(Double value) {
        this.distanceInMeter = value;
    }

    /**
     * Gets the value of the timeInSeconds property.
     *
     * @return possible object is
     * {@link Double }
     */
    public Double getTimeInSeconds() {
        return timeInSeconds;
    }

    /**
     * Sets the value of the timeInSeconds property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setTimeInSeconds(Double value) {
        this.timeInSeconds = value;
    }

    /**
     * Gets the value of the info property.
     *
     * @return possible object is
     * {@link ResultInfo }
     */
    public ResultInfo getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     *
     * @param value allowed object is
     *              {@link ResultInfo }
     */
    public void setInfo(ResultInfo value) {
        this.info = value;
    }

    /**
     * Gets the value of the rank property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Sets the value of the rank property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setRank(Integer value) {
        this.rank = value;
    }

    /**
     * Gets the value of the infoString property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInfoString() {
        return infoString;
    }

    /**
     * Sets the value of the infoString property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInfoString(String value) {
        this.infoString = value;
    }

}
