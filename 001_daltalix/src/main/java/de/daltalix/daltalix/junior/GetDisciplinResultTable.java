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
 *         &lt;element name="DisciplinID" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "disciplinID"
})
@XmlRootElement(name = "getDisciplinResultTable")
public class GetDisciplinResultTable {

    // Request wrapper for getDisciplinResultTable with a single DisciplinID. As a primitive int,
    // an absent element unmarshals to 0, and 0 is also what is sent if the setter is never called.
    @XmlElement(name = "DisciplinID")
    protected int disciplinID;

    /**
     * Ruft den Wert der disciplinID-Eigenschaft ab.
     * 
     */
    public int getDisciplinID() {
        return disciplinID;
    }

    /**
     * Legt den Wert der disciplinID-Eigenschaft fest.
     * 
     */
    public void setDisciplinID(int value) {
        this.disciplinID = value;
    }

}
