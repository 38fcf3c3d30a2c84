package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.AthleteNameType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AgeClassSetable;
import de.daltalix.junior.businessobjects.AthleteInterface;
import de.daltalix.junior.persistence.core.ApjDataBaseObjectWithCustomId;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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
 * An athlete of a competition, optionally member of a team and of a club. Names may be empty (an
 * import creates the athlete first and fills in the names afterwards), so two athletes may share a
 * name; equality is therefore that of the stored object.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Athlete")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Athlete implements AbstractAthlete, AthleteInterface, AgeClassSetable, ApjDataBaseObjectWithCustomId,
		ExternalCompetitionSystemMapable {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "FORENAME")
	private String foreName;

	@Column(name = "SURNAME")
	private String surName;

	/**
	 * Forename and surname separated by a blank, kept for sorting by name.
	 */
	@Column(name = "NAME")
	private String name;

	@Column(name = "YEAROFBIRTH")
	private Integer yearOfBirth;

	@Column(name = "GENDER")
	@Enumerated(EnumType.STRING)
	private Gender gender = Gender.NA;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "TEAM_ID")
	private Team team;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CLUB_ID")
	private Club club;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	/**
	 * A barcode given by the user, e.g. from a range reserved with
	 * Competition.allocateAthleteBarcodeRange. Null if none is set.
	 */
	@Column(name = "CUSTOM_BARCODE")
	private Integer customBarcode;

	@Column(name = "CUSTOM_ID")
	private Integer customId = null;

	@Column(name = "EXT_CS_ID")
	private String extCSId;

	Athlete() {
	}

	/**
	 * A new athlete has no team, club, year of birth or barcode and the gender NA. The competition
	 * may be null (as for the placeholder of the empty lane); then no custom id is drawn.
	 */
	public Athlete(String foreName, String surName, Competition competition) throws PersistenceException {
		this.competition = competition;
		this.foreName = CharTool.removeIllegalChars(foreName);
		this.surName = CharTool.removeIllegalChars(surName);
		updateName();
		if (getCompetition() != null)
			customId = getCompetition().generateNextCustomId(this.getClass());
	}

	private void updateName() {
		StringBuilder sb = new StringBuilder();
		if (foreName != null)
			sb.append(foreName);
		if (surName != null) {
			if (sb.length() > 0 && surName.length() > 0)
				sb.append(" ");
			sb.append(surName);
		}
		name = sb.toString();
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Integer getCustomId() {
		return customId;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getForeName() {
		return foreName;
	}

	/**
	 * Illegal characters are removed; an empty name is accepted.
	 */
	public void setForeName(String foreName) {
		this.foreName = CharTool.removeIllegalChars(foreName);
		updateName();
	}

	public String getSurName() {
		return surName;
	}

	/**
	 * Illegal characters are removed; an empty name is accepted.
	 */
	public void setSurName(String surName) {
		this.surName = CharTool.removeIllegalChars(surName);
		updateName();
	}

	/**
	 * Swaps forename and surname, for names that were entered the wrong way round.
	 */
	public void flipName() {
		String oldForeName = foreName;
		foreName = surName;
		surName = oldForeName;
		updateName();
	}

	@Override
	public Integer getYearOfBirth() {
		return yearOfBirth;
	}

	public void setYearOfBirth(Integer yearOfBirth) {
		this.yearOfBirth = yearOfBirth;
	}

	/**
	 * @return the gender as SOAP type; NA is NOT_SPECIFIED
	 */
	@Override
	public GenderType getGender() {
		if (gender == null)
			return null;
		return gender.getSoapType();
	}

	public void setGender(GenderType gender) {
		this.gender = Gender.fromSoapType(gender);
	}

	public Integer getCustomBarcode() {
		return customBarcode;
	}

	/**
	 * Null removes the barcode. A barcode held by another athlete of the competition is rejected.
	 */
	public void setCustomBarcode(Integer customBarcode) throws PersistenceException {
		if (customBarcode != null) {
			Athlete holder = PersistenceProviderImpl.getInstance().getAthleteByCustomBarcode(getCompetition(), customBarcode);
			if (holder != null && holder != this)
				throw new PersistenceException(KnownExceptions.CUSTOM_ATHLETE_BARCODE_ALREADY_OCCUPIED_P2, getName(),
						holder.getName());
		}
		this.customBarcode = customBarcode;
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	@Override
	public Team getTeam() {
		return team;
	}

	/**
	 * Moves the athlete to another team, or out of its team with null. The old team (and its
	 * squad) is told first, with the new team's squad and the force flag, so athletes can be taken
	 * out of the squad's disciplines; then the new team is told. Nothing happens if the team stays
	 * the same.
	 *
	 * @param forceRemoveAssignedResults
	 *            if <code>true</code>: delete results that stand in the way without asking
	 */
	public void setTeam(Team team, boolean forceRemoveAssignedResults) throws PersistenceException, ApjRuntimeException {
		if (team != null && !team.getCompetition().equals(getCompetition()))
			throw new PersistenceException(KnownExceptions.TEAM_ATHLETE_COMPETITION_MISMATCH_P2, team.getName(), getName());
		Team oldTeam = this.team;
		if (oldTeam == team)
			return;
		if (oldTeam != null)
			oldTeam.athleteRemovedEvent(this, team == null ? null : team.getSquad(), forceRemoveAssignedResults);
		this.team = team;
		if (team != null)
			team.athleteAddedEvent(this);
	}

	public Club getClub() {
		return club;
	}

	/**
	 * Null removes the club. A club of another competition is rejected.
	 */
	public void setClub(Club club) throws PersistenceException {
		if (club != null && !club.getCompetition().equals(getCompetition()))
			throw new PersistenceException(KnownExceptions.CLUB_ATHLETE_COMPETITION_MISMATCH_P2, getName(), club.getName());
		this.club = club;
	}

	/**
	 * The squad of the athlete's team, or null without a team.
	 */
	@Override
	public Squad getSquad() {
		if (team == null)
			return null;
		return team.getSquad();
	}

	/**
	 * @return a new set with the bibs assigned to this athlete
	 */
	public Set<Bib> getAssignedBibs() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		return new HashSet<Bib>(PersistenceProviderImpl.getInstance().getBibsOfAthlete(this, null));
	}

	/**
	 * The age class of the athlete's team; empty without a team or when the team has none.
	 */
	@Override
	public Set<AgeClassInterface> getAgeClasses() throws PersistenceException {
		HashSet<AgeClassInterface> result = new HashSet<AgeClassInterface>();
		if (team != null)
			result.addAll(team.getAgeClasses());
		return result;
	}

	public AthleteType getSoapType() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		AthleteType result = new AthleteType();
		result.setAthleteID(getId().getSoapId());
		AthleteNameType athleteName = new AthleteNameType();
		athleteName.setGivenName(getForeName());
		athleteName.setSurName(getSurName());
		result.setName(athleteName);
		result.setGender(getGender());
		result.setYearOfBirth(getYearOfBirth());
		result.setCustomBarcode(getCustomBarcode());
		for (Bib bib : getAssignedBibs())
			result.getBib().add(bib.getBib());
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
}
