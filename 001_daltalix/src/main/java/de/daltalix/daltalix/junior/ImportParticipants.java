package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="competitionId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="importStreamFormat" type="{AtpPortBinding}ParticipantsImportStreamFormatType"/>
 *         &lt;element name="importStream" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "competitionId",
    "importStreamFormat",
    "importStream"
})
@XmlRootElement(name = "importParticipants")
public class ImportParticipants {

    // Request wrapper with competitionId, importStreamFormat and importStream, in that order. None
    // of the three has an element name set, so each element is named after its field. Renaming a
    // field changes the XML and must also be mirrored in propOrder. As a primitive int, an absent
    // competitionId reads as 0.
    protected int competitionId;
    // Required only in the schema; an unvalidated document without this element leaves the field
    // null.
    @XmlElement(required = true)
    protected ParticipantsImportStreamFormatType importStreamFormat;
    // The whole import travels as a single string element. It may be null after unmarshal despite
    // required.
    @XmlElement(required = true)
    protected String importStream;

    /**
     * Ruft den Wert der competitionId-Eigenschaft ab.
     * 
     */
    public int getCompetitionId() {
        return competitionId;
    }

    /**
     * Legt den Wert der competitionId-Eigenschaft fest.
     * 
     */
    public void setCompetitionId(int value) {
        this.competitionId = value;
    }

    /**
     * Ruft den Wert der importStreamFormat-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ParticipantsImportStreamFormatType }
     *     
     */
    public ParticipantsImportStreamFormatType getImportStreamFormat() {
        return importStreamFormat;
    }

    /**
     * Legt den Wert der importStreamFormat-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ParticipantsImportStreamFormatType }
     *     
     */
    public void setImportStreamFormat(ParticipantsImportStreamFormatType value) {
        this.importStreamFormat = value;
    }

    /**
     * Ruft den Wert der importStream-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImportStream() {
        return importStream;
    }

    /**
     * Legt den Wert der importStream-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImportStream(String value) {
        this.importStream = value;
    }

}
