/*
 * Represents one key/value pair of licence data that serves as both a JPA entity and a JAXB type,
 * can be used as a Map.Entry and sorts by key.
 */
package de.daltalix.licence;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenceItem", namespace = "http://www.daltalix.de/DaltaLix/Junior/",propOrder={"key", "value"})
@Entity(name = "LicenceItem")
@Cache(isolation=CacheIsolationType.ISOLATED)
public class LicenceItem implements java.util.Map.Entry<String, String>, Comparable<LicenceItem> {
    // The generated database id is excluded from XML and is not used by equals, hashCode or
    // compareTo.
    @XmlTransient
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private long id;
    // Serialised as Key in XML but stored in the database column Name.
    @XmlElement(name = "Key", required = true)
    @Column(name="Name")
    private String key;
    @XmlElement(name = "Value", required = true)
    @Column(name="Value")
    private String value;

    public LicenceItem(String inKey, String inValue) {
        key = inKey;
        value = inValue;
    }

    // No-argument constructor through which JPA and JAXB create instances before setting the
    // fields.
    protected LicenceItem() {
        key = null;
        value = null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String setValue(String value) {
    	String tmp = this.value;
        this.value = value;
        return tmp;
    }
    
    @Override
    public int compareTo(LicenceItem o) {
        // Orders by key only, so two items with the same key but different values compare as 0
        // while equals returns false.
        return getKey().compareTo(o.getKey());
    }
    
    // Equality uses key and value together, never the database id.
    public boolean equals(Object o){
    	if (o instanceof LicenceItem) {
        	if(this.key.equals(((LicenceItem) o).getKey()) && this.value.equals(((LicenceItem) o).value) ) 
        		return true;
        	else
        		return false;
		}
    	else
    		return false;
    }
    @Override
    public int hashCode() {
    	// Combines the same two fields that equals uses, so equal items get equal hash codes.
    	return key.hashCode() ^ value.hashCode();
    }
    
}
