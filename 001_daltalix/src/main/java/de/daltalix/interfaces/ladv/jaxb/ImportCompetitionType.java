package de.daltalix.interfaces.ladv.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ImportCompetitionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ImportCompetitionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="competition" type="{http://daltalix.de/BusinessObjects}CompetitionType"/&gt;
 *         &lt;element name="ageClass" type="{}ImportAgeClassType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportCompetitionType", propOrder = { "competition", "ageClass" })
public class ImportCompetitionType {

    @XmlElement(required = true)
    protected CompetitionType competition;
    protected List<ImportAgeClassType> ageClass;

    public CompetitionType getCompetition() {
        return competition;
    }

    /**
     * Returns the live list, created empty when the document has no age class.
     */
    public List<ImportAgeClassType> getAgeClass() {
        if (ageClass == null) {
            ageClass = new ArrayList<ImportAgeClassType>();
        }
        return this.ageClass;
    }

}
