package de.daltalix.interfaces.ladv.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AgeClassType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AgeClassType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://daltalix.de/BusinessObjects}AgeClassEnum"/&gt;
 *         &lt;element name="LADVID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mixedTeamsRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="minTeamMembers" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="maxTeamMembers" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeClassType", namespace = "http://daltalix.de/BusinessObjects", propOrder = { "name", "ladvid", "mixedTeamsRequired", "minTeamMembers", "maxTeamMembers" })
public class AgeClassType {

    @XmlElement(required = true)
    protected AgeClassEnum name;
    @XmlElement(name = "LADVID")
    protected String ladvid;
    protected Boolean mixedTeamsRequired;
    protected Integer minTeamMembers;
    protected Integer maxTeamMembers;

    public AgeClassEnum getName() {
        return name;
    }

    public String getLADVID() {
        return ladvid;
    }

    public Boolean isMixedTeamsRequired() {
        return mixedTeamsRequired;
    }

    public Integer getMinTeamMembers() {
        return minTeamMembers;
    }

    public Integer getMaxTeamMembers() {
        return maxTeamMembers;
    }

}
