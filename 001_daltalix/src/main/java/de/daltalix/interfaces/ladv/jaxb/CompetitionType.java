package de.daltalix.interfaces.ladv.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CompetitionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CompetitionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="LADVID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="metaData" type="{http://daltalix.de/BusinessObjects}MetaDataType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompetitionType", namespace = "http://daltalix.de/BusinessObjects", propOrder = { "ladvid", "metaData" })
public class CompetitionType {

    @XmlElement(name = "LADVID", required = true)
    protected String ladvid;
    protected List<MetaDataType> metaData;

    public String getLADVID() {
        return ladvid;
    }

    /**
     * Returns the live list, created empty when the document has no entry.
     */
    public List<MetaDataType> getMetaData() {
        if (metaData == null) {
            metaData = new ArrayList<MetaDataType>();
        }
        return this.metaData;
    }

}
