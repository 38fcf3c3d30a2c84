/*
 * JPA entity and JAXB type that links one cup to one competition, one row per pair. The generated
 * id stays out of the XML form, while the cup and competition are written as ID references.
 * Equality and hash code rest on the cup and competition pair, not on the id, so two mappers for
 * the same pair are equal even before either has been stored.
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.NoAPJUiInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * Assigns a competition to a cup.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "CUPCOMPMAP")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class CupCompetitionMapper implements ApjDataBaseObject {

	/**
	 * XmlTransient keeps the id out of the XML form; it stays 0 until JPA assigns a
	 * table-generated value.
	 */
	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CUP_ID")
	private Cup cup;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	/**
	 * Used by jpa
	 */
	protected CupCompetitionMapper() {
	}

	/**
	 * getName, equals and hashCode dereference both fields, so both must be set before any of them
	 * is called.
	 */
	public CupCompetitionMapper(Cup cup, Competition competition) {
		this.cup = cup;
		this.competition = competition;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public Cup getCup() {
		return cup;
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	/**
	 * Cup name and competition name joined by a colon.
	 */
	@Override
	public String getName() {
		// For example, a cup named "Spring" and a competition named "Race 1" give "Spring:Race 1".
		return cup.getName() + ":" + competition.getName();
	}

	/**
	 * Two mappers are equal if they assign the same competition to the same cup.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CupCompetitionMapper) {
			CupCompetitionMapper other = (CupCompetitionMapper) obj;
			return cup.equals(other.cup) && competition.equals(other.competition);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Combines the hashes of the same two fields that equals compares, so equal mappers always
		// hash alike.
		return cup.hashCode() ^ competition.hashCode();
	}
}
