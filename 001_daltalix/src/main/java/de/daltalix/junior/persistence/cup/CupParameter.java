/*
 * JPA entity and JAXB type holding one named number of a cup, with the key in the NAME column and
 * the number in PARAM_VALUE. The key is fixed by the constructor, and only the value can change
 * afterwards. getKey and getName both return the key. Equality and hash code use the cup and the
 * key but neither the id nor the value, so two parameters with the same key in one cup count as
 * one in a set even when their values differ.
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A named number of a cup that the parameters of its result aggregators can refer to.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "CUPPARAM")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class CupParameter implements ApjDataBaseObject {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CUP_ID")
	private Cup cup;

	/**
	 * The key of the parameter.
	 */
	@Column(name = "NAME")
	private String name;

	/**
	 * A boxed Double, so it may be null; the constructor and setValue store whatever they are
	 * given.
	 */
	@Column(name = "PARAM_VALUE")
	private Double value;

	/**
	 * Used by jpa
	 */
	protected CupParameter() {
	}

	/**
	 * The cup and the key must not be null, because equals and hashCode dereference both of them.
	 */
	public CupParameter(Cup cup, String key, Double value) {
		this.cup = cup;
		this.name = key;
		this.value = value;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public Cup getCup() {
		return cup;
	}

	public String getKey() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@Override
	public Competition getCompetition() {
		// Always throws a RuntimeException, so code that handles ApjDataBaseObject in general must
		// not ask a parameter for its competition.
		throw new RuntimeException("getCompetition() not implemented in CupParameter"); //$NON-NLS-1$
	}

	/**
	 * Two parameters are equal if they have the same key in the same cup.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CupParameter) {
			CupParameter other = (CupParameter) obj;
			return cup.equals(other.cup) && name.equals(other.name);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Built from the same two fields that equals compares, so equal parameters always hash
		// alike.
		return name.hashCode() ^ cup.hashCode();
	}
}
