package de.daltalix.daltalix.junior;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="competitionID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "competitionID"
})
@XmlRootElement(name = "setActiveCompetition")
public class SetActiveCompetition {

    // The element name "competitionID" starts lower-case and comes from the field. The identifier
    // is carried as a String, so no numeric parsing happens here.
    @XmlElement(required = true)
    protected String competitionID;

    /**
     * Gets the value of the competitionID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCompetitionID() {
        // Can return null if the element was missing, because required is not enforced without
        // schema validation.
        return competitionID;
    }

    /**
     * Sets the value of the competitionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCompetitionID(String value) {
        this.competitionID = value;
    }

}
