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
 *         &lt;element name="Disciplin" type="{AtpPortBinding}DisciplinType"/>
 *         &lt;element name="Competition" type="{AtpPortBinding}CompetitionType"/>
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
    "disciplin",
    "competition"
})
@XmlRootElement(name = "getDisciplineInfoResponse1")
public class GetDisciplineInfoResponse1 {

    // Response wrapper holding one Disciplin and its Competition, written in that order per
    // propOrder. Both are marked required, but that annotation does not stop a document that lacks
    // them from unmarshalling, and either getter can then return null.
    @XmlElement(name = "Disciplin", required = true)
    protected DisciplinType disciplin;
    // The element name Competition is set explicitly, so the Java field can be renamed without
    // changing the XML, as long as propOrder is updated with it.
    @XmlElement(name = "Competition", required = true)
    protected CompetitionType competition;

    /**
     * Ruft den Wert der disciplin-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DisciplinType }
     *     
     */
    public DisciplinType getDisciplin() {
        return disciplin;
    }

    /**
     * Legt den Wert der disciplin-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DisciplinType }
     *     
     */
    public void setDisciplin(DisciplinType value) {
        this.disciplin = value;
    }

    /**
     * Ruft den Wert der competition-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CompetitionType }
     *     
     */
    public CompetitionType getCompetition() {
        return competition;
    }

    /**
     * Legt den Wert der competition-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CompetitionType }
     *     
     */
    public void setCompetition(CompetitionType value) {
        this.competition = value;
    }

}
