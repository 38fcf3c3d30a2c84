/*
 * A link entity that assigns one discipline to one discipline place of the same competition. The
 * constructor enforces the shared competition, so getCompetition can take it from the discipline
 * alone. Equality and hashing use both ends, and sorting orders by discipline and then by place.
 * getSoapType nests the full transfer objects of both ends, and the place's own transfer object
 * pulls in every discipline linked to that place.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.PlaceOfDisciplineType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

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
@Entity(name = "DiscPlaceDiscMapper")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class DisciplinePlaceDisciplineMapper implements ApjDataBaseObject, Comparable<DisciplinePlaceDisciplineMapper> {
	/**
	 * Generated key, exported as an XML ID through IDAdapter. Like DisciplinePlace, it is wrapped
	 * in ID, which negates positive values.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "DISC_PLACE")
	private DisciplinePlace place;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "DISC")
	private Disciplin discipline;

	/**
	 * Rejects a pair whose competitions differ and names both sides in the error. Mapping a
	 * discipline of competition A to a place of competition B throws
	 * DISC_PLACE_COMPETITION_MISMATCH_P2.
	 */
	public DisciplinePlaceDisciplineMapper(DisciplinePlace place, Disciplin discipline) throws PersistenceException {
		if (!discipline.getCompetition().equals(place.getCompetition()))
			throw new PersistenceException(KnownExceptions.DISC_PLACE_COMPETITION_MISMATCH_P2, discipline.getName(),
					place.getName());
		this.discipline = discipline;
		this.place = place;
	}

	/**
	 * No-argument constructor for the persistence and XML frameworks. Both ends stay null until
	 * they are loaded.
	 */
	DisciplinePlaceDisciplineMapper() {
		;
	}

	public Disciplin getDiscipline() {
		return this.discipline;
	}

	public DisciplinePlace getDisciplinePlace() {
		return this.place;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Competition getCompetition() {
		// Reads the competition from the discipline. The constructor check makes it equal to the
		// place's competition for any mapper created through it.
		return this.getDiscipline().getCompetition();
	}

	@Override
	public boolean equals(Object o) {
		// Two mappers are equal when both the place and the discipline are equal. The generated id
		// plays no part.
		if (o instanceof DisciplinePlaceDisciplineMapper) {
			DisciplinePlaceDisciplineMapper dpm = (DisciplinePlaceDisciplineMapper) o;
			if (this.getDisciplinePlace().equals(dpm.getDisciplinePlace())
					&& this.getDiscipline().equals(dpm.getDiscipline()))
				return true;
			return false;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Built from the hash codes of both ends, matching equals.
		return this.getDisciplinePlace().hashCode() ^ this.getDiscipline().hashCode();
	}

	@Override
	public String getName() {
		// Joins place name and discipline name with a colon, so place "Hall A" with discipline
		// "Sprint" gives "Hall A:Sprint".
		return new StringBuilder().append(place.getName()).append(":").append(discipline.getName()).toString();
	}

	public PlaceOfDisciplineType getSoapType() throws PersistenceException {
		PlaceOfDisciplineType result = new PlaceOfDisciplineType();
		result.setId(this.getId().getSoapId());
		result.setDiscipline(this.getDiscipline().getSoapType());
		// The place's transfer object queries the provider for all disciplines of that place, so
		// the result repeats this discipline inside the place's list.
		result.setPlace(this.getDisciplinePlace().getSoapType());
		return result;
	}

	@Override
	public int compareTo(DisciplinePlaceDisciplineMapper other) {
		// Sorts by discipline first and uses the place only to break ties.
		int comp = this.getDiscipline().compareTo(other.getDiscipline());
		if (comp == 0) {
			comp = this.getDisciplinePlace().compareTo(other.getDisciplinePlace());
		}
		return comp;
	}

}
