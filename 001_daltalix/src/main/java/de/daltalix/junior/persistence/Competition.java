package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.IntegerRangeType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;
import de.daltalix.junior.tools.DefaultGlobalParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A competition: the root of age classes, teams, athletes, clubs, squads and disciplines. It also
 * hands out the custom ids (barcodes) of its teams, athletes and disciplines. Two competitions are
 * equal when they have the same name and date.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Competition")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Competition implements ApjDataBaseObject, ExternalCompetitionSystemMapable {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	/**
	 * May be null for competitions imported without a date.
	 */
	@Column(name = "COMP_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date date;

	@Column(name = "PRICE_PER_ATHLETE")
	private float pricePerAthlete = 0.0F;

	/**
	 * The last custom id handed out per kind of object. Athlete ids also cover the ranges reserved
	 * for blank athlete barcodes.
	 */
	@Column(name = "LAST_ATHLETE_ID")
	private int lastAthleteCustomId = 0;

	@Column(name = "LAST_TEAM_ID")
	private int lastTeamCustomId = 0;

	@Column(name = "LAST_DISC_ID")
	private int lastDisciplinCustomId = 0;

	@Column(name = "EXT_CS_ID")
	private String extCSId;

	Competition() {
	}

	public Competition(String name, Date date) throws PersistenceException {
		setName(name);
		this.date = date;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The stored name is the cleaned form. A name that cleans down to null or empty is rejected
	 * and the old name is kept.
	 */
	public void setName(String name) throws PersistenceException {
		String cleanName = CharTool.removeIllegalChars(name);
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_COMPETITION_NAME);
		this.name = cleanName;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public float getPricePerAthlete() {
		return pricePerAthlete;
	}

	public void setPricePerAthlete(float pricePerAthlete) {
		this.pricePerAthlete = pricePerAthlete;
	}

	/**
	 * A competition is its own competition.
	 */
	@Override
	public Competition getCompetition() {
		return this;
	}

	/**
	 * Hands out the next custom id for an athlete, a team or a discipline of this competition.
	 * Each kind counts on its own, starting at 1.
	 *
	 * @param clazz
	 *            the class of the object that gets the id
	 * @return the new custom id
	 */
	public Integer generateNextCustomId(Class<?> clazz) {
		if (Athlete.class.isAssignableFrom(clazz))
			return ++lastAthleteCustomId;
		if (Team.class.isAssignableFrom(clazz))
			return ++lastTeamCustomId;
		if (Disciplin.class.isAssignableFrom(clazz))
			return ++lastDisciplinCustomId;
		throw new IllegalArgumentException("No custom ids for " + clazz.getCanonicalName());
	}

	/**
	 * Reserves count athlete ids for barcodes that are printed before their athletes are entered.
	 * No athlete created later gets one of these ids.
	 *
	 * @return the reserved ids, both ends included
	 * @throws PersistenceException
	 *             BARCODE_RANGE_EXCEEDED if the ids would run past the largest integer
	 */
	public IntegerRangeType allocateAthleteBarcodeRange(int count) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		if ((long) lastAthleteCustomId + count > Integer.MAX_VALUE)
			throw new PersistenceException(KnownExceptions.BARCODE_RANGE_EXCEEDED);
		IntegerRangeType result = new IntegerRangeType();
		result.setFrom(lastAthleteCustomId + 1);
		lastAthleteCustomId += count;
		result.setTo(lastAthleteCustomId);
		return result;
	}

	/**
	 * The parameters given to this competition by the cups it is assigned to. They take precedence
	 * over the parameters stored for the competition and cannot be changed through it.
	 */
	public Collection<DefaultGlobalParam> getDefaultGlobalParams() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		Collection<DefaultGlobalParam> result = new ArrayList<DefaultGlobalParam>();
		for (Cup cup : PersistenceProviderImpl.getInstance().getCupsOfCompetition(this))
			result.addAll(cup.getDefaultGlobalParams());
		return result;
	}

	/**
	 * The date is sent as a plain date (year, month, day) of the server's time zone. A competition
	 * without a date is sent without one.
	 */
	public CompetitionType getSoapType() {
		CompetitionType result = new CompetitionType();
		result.setID(getId().getSoapId());
		result.setName(getName());
		if (date != null) {
			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			try {
				result.setDate(DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),
						cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED));
			} catch (DatatypeConfigurationException e) {
				throw new RuntimeException(e);
			}
		}
		return result;
	}

	@Override
	public String getExternalCompetitionSystemId() {
		return extCSId;
	}

	@Override
	public void setExternalCompetitionSystemId(String id) {
		this.extCSId = id;
	}

	/**
	 * Equal by name and date. Dates are compared by their time value, so a date read back from the
	 * database equals the one it was stored from.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Competition) {
			Competition other = (Competition) obj;
			if (!getName().equals(other.getName()))
				return false;
			if (date == null || other.date == null)
				return date == other.date;
			return date.getTime() == other.date.getTime();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getName().hashCode() ^ (date == null ? 0 : Long.hashCode(date.getTime()));
	}
}
