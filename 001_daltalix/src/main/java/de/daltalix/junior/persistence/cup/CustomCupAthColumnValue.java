/*
 * Holds one string value of one custom column for one cup athlete, both of which must belong to
 * the same cup. The public constructor enforces this and rejects null arguments; the protected one
 * serves JPA. getSoapType exports the column and value together, and getName labels the value as
 * "athlete:column".
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CustomInformationType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "AthCupColVal")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class CustomCupAthColumnValue implements ApjDataBaseObject {
	
	/**
	 * Generated key; equality of ids decides identity through getId.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	
	/**
	 * Used by jpa
	 */
	protected CustomCupAthColumnValue() {
		
	}

	/**
	 * Athlete the value belongs to; its cup must equal the column's cup.
	 */
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CUPATH_ID")
	private CupAthlete cupAthlete;

	/**
	 * Loaded eagerly so getSoapType and getName can read the column directly.
	 */
	@XmlIDREF
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "CUPATHCOL_ID")
	private CustomCupAthColumn cupColumn;

	/**
	 * Defaults to "" for JPA-created instances; the public constructor rejects null.
	 */
	@Column(name = "Value")
	private String value = "";

	/**
	 * Checks athlete, value and column for null in that order, then throws if the athlete's cup
	 * differs from the column's cup.
	 */
	public CustomCupAthColumnValue(CupAthlete cupAthlete,
			CustomCupAthColumn col, String value) throws ApjRuntimeException {
		if (cupAthlete == null)
			throw new NullPointerException("Cup athlete must not be null");
		if (value == null)
			throw new NullPointerException("Value must not be null");
		if (col == null)
			throw new NullPointerException("Referenced column must not be null");
		if (!cupAthlete.getCup().equals(col.getCup()))
			throw new ApjRuntimeException(new RuntimeException(
					"Cannot assign value to a athlete of a different cup than the column"));
		this.cupAthlete = cupAthlete;
		this.cupColumn = col;
		this.value = value;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public CupAthlete getCupAthlete() {
		return cupAthlete;
	}

	public CustomCupColumn getCupColumn() {
		return cupColumn;
	}

	/**
	 * Always throws: the value belongs to a cup, not to a single competition.
	 */
	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in Cup");
	}

	public CustomInformationType getSoapType() {
		CustomInformationType result = new CustomInformationType();
		CustomCupColumn col = getCupColumn();
		result.setColumn(col.getSoapType());
		result.setValue(getValue());
		return result;
	}

	/**
	 * Joins athlete name and column name with a colon, e.g. "Anna:Club".
	 */
	@Override
	public String getName() {
		return cupAthlete.getName() + ":" + cupColumn.getName();
	}

	

}
