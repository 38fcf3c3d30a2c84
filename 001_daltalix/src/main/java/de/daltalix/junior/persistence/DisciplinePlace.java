/*
 * A database and XML entity for a named place in one competition. Its name is cleaned of illegal
 * characters and must not end up empty. Equality and hashing use the competition and the name,
 * while ordering uses the name alone. getSoapType builds a transfer object that also carries the
 * disciplines linked to this place, fetched from the persistence provider singleton and sorted.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "DisciplinePlace")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class DisciplinePlace implements ApjDataBaseObject, Comparable<DisciplinePlace> {
	/**
	 * Starts at 0 until a generated value is assigned. getId wraps it in ID, which stores positive
	 * values negated, so a stored 5 becomes -5.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	@Column(name = "COMMENT")
	private String comment;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	/**
	 * The name goes through setName, so a name that cleans down to nothing throws
	 * PersistenceException. The competition is stored as given.
	 */
	public DisciplinePlace(Competition competition, String name, String comment) throws PersistenceException {
		this.competition = competition;
		this.setName(name);
		this.setComment(comment);
	}

	/**
	 * Package-private no-argument constructor for the persistence and XML frameworks. It leaves
	 * every field unset.
	 */
	DisciplinePlace() {
		;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality ignores id and comment, so two places with the same name in the same
		// competition are equal even before either is saved.
		if (obj instanceof DisciplinePlace) {
			if (((DisciplinePlace) obj).competition.equals(this.competition)
					&& ((DisciplinePlace) obj).getName().equals(this.getName())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, combined by XOR, so equal places always hash alike.
		return this.getName().hashCode() ^ this.competition.hashCode();
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) throws PersistenceException {
		// Illegal characters are removed first. A name made only of such characters becomes empty
		// and is rejected with EMPTY_DISC_PLACE_NAME.
		String cleanName = CharTool.removeIllegalChars(name);
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_DISC_PLACE_NAME);
		this.name = cleanName;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public Competition getCompetition() throws PersistenceException {
		return competition;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	/**
	 * Copies name, comment and the int id from ID, then adds one nested discipline transfer object
	 * for each linked discipline.
	 */
	public DisciplinePlaceType getSoapType() throws PersistenceException {
		DisciplinePlaceType result = new DisciplinePlaceType();
		result.setName(this.getName());
		result.setComment(this.getComment());
		result.setDisciplinePlaceId(this.getId().getSoapId());
		List<DisciplinType> associatedDisciplines = result.getAssociatedDisciplines();
		// The provider's result is copied into a new list before sorting, so the provider's
		// collection is never reordered. Disciplin's natural order decides the sort.
		List<Disciplin> disciplinesForPlace = new ArrayList<Disciplin>(
				PersistenceProviderImpl.getInstance().getDisciplinesForPlace(this));
		Collections.sort(disciplinesForPlace);
		for (Disciplin disc : disciplinesForPlace) {
			associatedDisciplines.add(disc.getSoapType());
		}
		return result;
	}

	@Override
	public int compareTo(DisciplinePlace oth) {
		return this.getName().compareTo(oth.getName());
	}

}
