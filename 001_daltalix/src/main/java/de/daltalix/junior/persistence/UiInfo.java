/*
 * Stores one string value under a key for another database object, which it refers to only by a
 * raw numeric id. Equality and hashing use the associated id and the key but not the value, so
 * each object has one entry per key. During id remapping, mapIds rewrites the reference or removes
 * the entry through the persistence provider when the target is gone. getSoapType turns the entry
 * into a key-value pair for the SOAP API.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.UiInfoKey;
import de.daltalix.daltalix.junior.UiInfoKeyValuePair;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IdReferenceObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * Represents an additional info (key-value pair) for a
 * {@link ApjDataBaseObject} which is not relevant for the actual functionality
 * of ApJ (e.g. UI-position of elements)
 *
 */

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "UiInfo")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class UiInfo implements ApjDataBaseObject, IdReferenceObject {

    /**
     * The no-argument constructor lets JPA and JAXB instantiate the entity.
     */
    UiInfo() {
    }

    /**
     * The id is left out of XML; only the associated id travels with the entry.
     */
    @XmlTransient
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    private Long id = 0l;

    @Column(name = "UIKEY")
    private String key;

    @Column(name = "VALUE")
    private String value;

    @Column(name = "ASSOCID")
    private Long assotiatedId;

    public UiInfo(String key, String value, ID assotiatedId) {
	this.key = key;
	this.value = value;
	// Only the numeric value of the given ID is kept.
	this.assotiatedId = assotiatedId.getId().longValue();
    }

    public String getValue() {
	return value;
    }

    public void setValue(String value) {
	this.value = value;
    }

    public String getKey() {
	return key;
    }

    public ID getAssotiatedId() {
	return new ID(assotiatedId);
    }

    @Override
    public boolean equals(Object obj) {
	if (obj instanceof UiInfo) {
	    UiInfo other = (UiInfo) obj;
	    // Two entries for the same object and key are equal even when their values differ.
	    if (other.getAssotiatedId().equals(this.getAssotiatedId()) && other.getKey().equals(this.getKey())) {
		return true;
	    } else {
		return false;
	    }
	}
	return false;
    }

    @Override
    public int hashCode() {
	return assotiatedId.hashCode() ^ key.hashCode();
    }

    @Override
    public ID getId() {
	return new ID(id);
    }

    @Override
    public Competition getCompetition() {
	// UiInfo belongs to no competition, so this always throws.
	throw new RuntimeException("getCompetition not Implemented on UiInfo");
    }

    @Override
    public void mapIds(Map<ID, ID> oldToNewIdMap) throws PersistenceException {
	// The old reference is looked up in the map; without a match the entry is deleted by key and
	// old id, and a warning goes to standard error.
	ID newId = oldToNewIdMap.get(new ID(assotiatedId));
	if (newId != null) {
	    assotiatedId = newId.getId().longValue();
	} else {
	    System.err.println("Warning: uiInfo - ID reference could not be found.");
	    PersistenceProviderImpl.getInstance().removeUiInfo(key, new ID(assotiatedId));
	}
    }

    @Override
    public Set<ID> getReferencedIDs() {
	// The single reference is the associated object's id.
	Set<ID> result = new HashSet<ID>();
	result.add(new ID(assotiatedId));
	return result;
    }

    public UiInfoKeyValuePair getSoapType() {
	UiInfoKeyValuePair keyValuePair = new UiInfoKeyValuePair();
	UiInfoKey rkey = new UiInfoKey();
	// The SOAP key is made of the associated object's SOAP id plus the key string.
	rkey.setAssotiatedId(getAssotiatedId().getSoapId());
	rkey.setKey(getKey());
	keyValuePair.setKey(rkey);
	keyValuePair.setValue(getValue());
	return keyValuePair;
    }

    @Override
    public String getName() {
	return this.getKey();
    }
}
