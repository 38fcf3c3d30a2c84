package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so JAXB does not call the getters and setters. These
 * elements follow those inherited from DisciplinInfoType, in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisciplinType", propOrder = {
    "disciplinID",
    "barcode",
    "competitionId"
})
public class DisciplinType
    extends DisciplinInfoType
{

    @XmlElement(name = "DisciplinID")
    protected int disciplinID;
    // Barcode is an Integer, so it can be absent (null). The int fields read 0 when their element
    // is missing.
    @XmlElement(name = "Barcode")
    protected Integer barcode;
    @XmlElement(name = "CompetitionId")
    protected int competitionId;

    /**
     * Gets the value of the disciplinID property.
     * 
     */
    public int getDisciplinID() {
        return disciplinID;
    }

    /**
     * Sets the value of the disciplinID property.
     * 
     */
    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

    /**
     * Gets the value of the barcode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBarcode() {
        return barcode;
    }

    /**
     * Sets the value of the barcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBarcode(Integer value) {
        this.barcode = value;
    }

    /**
     * Gets the value of the competitionId property.
     * 
     */
    public int getCompetitionId() {
        return competitionId;
    }

    /**
     * Sets the value of the competitionId property.
     * 
     */
    public void setCompetitionId(int value) {
        this.competitionId = value;
    }

}
