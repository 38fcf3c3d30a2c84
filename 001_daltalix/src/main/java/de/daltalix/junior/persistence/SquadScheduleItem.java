/*
 * Records when a squad starts a discipline at a place, where the place is the mapper that pairs a
 * discipline place with a discipline. The constructor rejects a squad and a place from different
 * competitions, and afterwards only the start time can change. getSoapType turns the stored
 * timestamp into an XML calendar for the web service type and leaves the time unset when there is
 * none. Equality rests on squad and place alone, so two items for the same pair but with different
 * times are equal and a hash set keeps only one of them.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.ScheduleItemType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * The time at which a squad starts a discipline at one of the discipline's places. Squad and
 * place must belong to the same competition. Two items are equal when they have the same squad
 * and place.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "SquadScheduleItem")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class SquadScheduleItem implements ApjDataBaseObject {

	/**
	 * Unlike the mapper entities, the key is written to XML as an attribute and serves as the
	 * item's XML id, converted by IDAdapter.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "SQUAD_ID")
	private Squad squad;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "PLACE_ID")
	private DisciplinePlaceDisciplineMapper place;

	/**
	 * Kept with both date and time of day, since the column is a TIMESTAMP.
	 */
	@Column(name = "START_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date startTime;

	SquadScheduleItem() {
	}

	public SquadScheduleItem(Squad squad, DisciplinePlaceDisciplineMapper place, Date startTime) throws PersistenceException {
		// The error names the place by its discipline place rather than by the mapper's own name.
		if (!squad.getCompetition().equals(place.getCompetition()))
			throw new PersistenceException(KnownExceptions.SQUAD_DISCPLACE_COMPETITION_MISMATCH_P2, squad.getName(),
					place.getDisciplinePlace().getName());
		this.squad = squad;
		this.place = place;
		this.startTime = startTime;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	public Squad getSquad() {
		return squad;
	}

	/**
	 * @return the discipline at its place
	 */
	public DisciplinePlaceDisciplineMapper getPlace() {
		return place;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@Override
	public Competition getCompetition() {
		return squad.getCompetition();
	}

	/**
	 * Squad name first, then the place: e.g. "3:Track 1:Sprint".
	 */
	@Override
	public String getName() {
		return new StringBuilder().append(squad.getName()).append(":").append(place.getName()).toString();
	}

	public ScheduleItemType getSoapType() {
		ScheduleItemType result = new ScheduleItemType();
		if (startTime != null) {
			// A new GregorianCalendar uses the JVM's default time zone, which the XML calendar
			// keeps as its offset.
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(startTime);
			try {
				// The factory is looked up on every call; its configuration error is rethrown
				// unchecked because the method declares no checked exception.
				result.setTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
			} catch (DatatypeConfigurationException e) {
				throw new RuntimeException(e);
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SquadScheduleItem) {
			SquadScheduleItem other = (SquadScheduleItem) obj;
			return Objects.equals(squad, other.getSquad()) && Objects.equals(place, other.getPlace());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(squad, place);
	}
}
