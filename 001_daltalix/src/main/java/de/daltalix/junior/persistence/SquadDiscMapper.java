/*
 * Links a squad to a discipline as a stored row and refuses at construction any pair from
 * different competitions, so its competition can be read from the squad alone. Equality and hash
 * code use only the two linked objects and ignore the generated key. A stored mapper and a new one
 * for the same pair are therefore equal, and a hash set holds at most one mapper per pair.
 */
package de.daltalix.junior.persistence;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Objects;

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
 * Assigns a squad to a discipline; both must belong to the same competition. Two mappers are
 * equal when they link the same squad and discipline.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "SquadDiscMapper")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class SquadDiscMapper implements ApjDataBaseObject {

	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "SQUAD_ID")
	private Squad squad;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "DISC_ID")
	private Disciplin disciplin;

	/**
	 * Leaves both links null.
	 */
	SquadDiscMapper() {
	}

	public SquadDiscMapper(Squad squad, Disciplin disciplin) throws PersistenceException {
		// Checked before the fields are set; the squad name is the first message parameter and the
		// discipline name the second.
		if (!squad.getCompetition().equals(disciplin.getCompetition()))
			throw new PersistenceException(KnownExceptions.SQUAD_DISC_COMPETITION_MISMATCH_P2, squad.getName(), disciplin.getName());
		this.squad = squad;
		this.disciplin = disciplin;
	}

	public Squad getSquad() {
		return squad;
	}

	public Disciplin getDisciplin() {
		return disciplin;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Competition getCompetition() {
		return squad.getCompetition();
	}

	/**
	 * Squad name first: squad "3" in discipline "Sprint" gives "3:Sprint".
	 */
	@Override
	public String getName() {
		return new StringBuilder().append(squad.getName()).append(":").append(disciplin.getName()).toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SquadDiscMapper) {
			SquadDiscMapper other = (SquadDiscMapper) obj;
			// Objects.equals accepts null links, so two mappers left empty by the no-argument
			// constructor are equal.
			return Objects.equals(squad, other.getSquad()) && Objects.equals(disciplin, other.getDisciplin());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal mappers hash alike.
		return Objects.hash(squad, disciplin);
	}
}
