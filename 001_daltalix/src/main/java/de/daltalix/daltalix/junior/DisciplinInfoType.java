package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisciplinInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DisciplinInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResultAssignment" type="{}ResultAssignmentType"/>
 *         &lt;element name="ResultTableType" type="{}ResultTableType"/>
 *         &lt;element name="AgeClassID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SquadAssignment" type="{}SquadAssignmentType" minOccurs="0"/>
 *         &lt;element name="maxParticipantsPerHeat" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplinInfoType", propOrder = {
    "name",
    "resultAssignment",
    "resultTableType",
    "ageClassID",
    "squadAssignment",
    "maxParticipantsPerHeat"
})
@XmlSeeAlso({
    // Lets JAXB read and write a DisciplinType wherever this type is declared, marking it with
    // xsi:type.
    DisciplinType.class
})
public class DisciplinInfoType {

    // Fields are bound directly and written in the propOrder sequence, which must stay in step
    // with the schema order; renaming a field means updating propOrder too. Name, ResultAssignment
    // and ResultTableType are required by the schema, but nothing here rejects null. The caller
    // has to set all three before sending.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "ResultAssignment", required = true)
    protected ResultAssignmentType resultAssignment;
    @XmlElement(name = "ResultTableType", required = true)
    protected ResultTableType resultTableType;
    // Optional elements: a null AgeClassID or SquadAssignment is left out of the XML.
    @XmlElement(name = "AgeClassID")
    protected Integer ageClassID;
    @XmlElement(name = "SquadAssignment")
    protected SquadAssignmentType squadAssignment;
    // Without @XmlElement the element name is taken from the field, so renaming it changes the XML
    // name; a null value is left out.
    protected Integer maxParticipantsPerHeat;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the resultAssignment property.
     * 
     * @return
     *     possible object is
     *     {@link ResultAssignmentType }
     *     
     */
    public ResultAssignmentType getResultAssignment() {
        return resultAssignment;
    }

    /**
     * Sets the value of the resultAssignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultAssignmentType }
     *     
     */
    public void setResultAssignment(ResultAssignmentType value) {
        this.resultAssignment = value;
    }

    /**
     * Gets the value of the resultTableType property.
     * 
     * @return
     *     possible object is
     *     {@link ResultTableType }
     *     
     */
    public ResultTableType getResultTableType() {
        return resultTableType;
    }

    /**
     * Sets the value of the resultTableType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultTableType }
     *     
     */
    public void setResultTableType(ResultTableType value) {
        this.resultTableType = value;
    }

    /**
     * Gets the value of the ageClassID property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAgeClassID() {
        return ageClassID;
    }

    /**
     * Sets the value of the ageClassID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAgeClassID(Integer value) {
        this.ageClassID = value;
    }

    /**
     * Gets the value of the squadAssignment property.
     * 
     * @return
     *     possible object is
     *     {@link SquadAssignmentType }
     *     
     */
    public SquadAssignmentType getSquadAssignment() {
        return squadAssignment;
    }

    /**
     * Sets the value of the squadAssignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link SquadAssignmentType }
     *     
     */
    public void setSquadAssignment(SquadAssignmentType value) {
        this.squadAssignment = value;
    }

    /**
     * Gets the value of the maxParticipantsPerHeat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxParticipantsPerHeat() {
        return maxParticipantsPerHeat;
    }

    /**
     * Sets the value of the maxParticipantsPerHeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxParticipantsPerHeat(Integer value) {
        this.maxParticipantsPerHeat = value;
    }

}
