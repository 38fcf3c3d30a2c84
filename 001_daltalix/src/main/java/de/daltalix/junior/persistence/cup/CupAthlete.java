package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AgeClassSetable;
import de.daltalix.junior.businessobjects.AthleteInterface;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.cup.tools.SimilarityHelper;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Gender;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
 * Cup-level athlete that groups the athletes of one person from different competitions. It holds
 * at most one athlete per competition, and each athlete belongs to at most one cup athlete of the
 * cup. Name, gender and year of birth are its own: they are taken from the first athlete and can
 * be changed afterwards.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "CupAthlete")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class CupAthlete implements AthleteInterface, ApjDataBaseObject, ParticipationChecker, AgeClassSetable,
		CupAssociationHandler<Athlete> {

	/**
	 * Stays 0 until JPA assigns a table-generated value.
	 */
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

	@ManyToMany
	@JoinTable(name = "CUPATHMAP", joinColumns = { @JoinColumn(name = "CupAthlete", referencedColumnName = "id") }, inverseJoinColumns = { @JoinColumn(name = "Athlete", referencedColumnName = "id") })
	private List<Athlete> compItems;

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

	@Column(name = "assComplete")
	private boolean assignmentCompleted;

	/**
	 * Used by jpa and by the cup to create new cup athletes, see initFromBaseObject.
	 */
	public CupAthlete() {
	}

	/**
	 * Only the personal data is taken from the athlete; the athlete itself is not added, so the
	 * list starts empty and the assignment is not complete.
	 */
	@Override
	public void initFromBaseObject(Cup cup, Athlete item) throws PersistenceException {
		this.cup = cup;
		this.foreName = item.getForeName();
		this.surName = item.getSurName();
		updateName();
		this.gender = Gender.fromSoapType(item.getGender());
		this.yearOfBirth = item.getYearOfBirth();
		this.compItems = new ArrayList<Athlete>();
		this.assignmentCompleted = false;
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
		return gender.getSoapType();
	}

	public void setGender(GenderType gender) {
		this.gender = Gender.fromSoapType(gender);
	}

	public boolean isAssigmentCompleted() {
		return assignmentCompleted;
	}

	@Override
	public void setAssignmentCompleted(boolean completed) {
		this.assignmentCompleted = completed;
	}

	/**
	 * Checks run in this order: already in this cup athlete, already in another cup athlete of the
	 * cup, another athlete of the same competition already here. Only after all three pass is the
	 * athlete added.
	 */
	@Override
	public void addCompItem(Athlete athlete, Similarity similarity, boolean doReassignment)
			throws PersistenceException, ApjRuntimeException {
		if (compItems.contains(athlete))
			throw new PersistenceException(KnownExceptions.COMPATH_ALREADY_ASSIGNED_CUPATH_P2, athlete.getName(), getName());

		CupAthlete cupItem = PersistenceProviderImpl.getInstance().getCupItem(getCup(), CupAthlete.class, athlete);
		if (cupItem != null)
			throw new PersistenceException(KnownExceptions.ATHLETE_ALREADY_ASSIGNED_TO_CUPATHLETE_P2, athlete.getName(),
					cupItem.getName());

		Competition newCompetition = athlete.getCompetition();
		for (Athlete athleteOfComp : compItems) {
			if (newCompetition.equals(athleteOfComp.getCompetition()))
				throw new CompetitionAlreadyReferencedException(KnownExceptions.CUPATHLETE_HAS_ALREADY_ATH_OF_COMP_P3,
						athlete.getName(), getName(), athleteOfComp.getName());
		}

		compItems.add(athlete);
		// Any match other than a perfect one clears the completed flag; this method never sets it.
		if (!Similarity.PERFECT_MATCH.equals(similarity))
			this.assignmentCompleted = false;
	}

	@Override
	public void removeCompItem(Athlete athlete) throws PersistenceException {
		if (!compItems.contains(athlete))
			throw new PersistenceException(KnownExceptions.COMPATH_NOT_ASSIGNED_CUPATH_P2, athlete.getName(), getName());
		compItems.remove(athlete);
	}

	/**
	 * Returns a new set, so callers cannot change the assignment through it.
	 */
	@Override
	public Collection<Athlete> getCompetitionItems() throws PersistenceException {
		Collection<Athlete> result = new HashSet<Athlete>();
		result.addAll(compItems);
		return result;
	}

	@Override
	public Cup getCup() {
		return cup;
	}

	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in CupAthlete"); //$NON-NLS-1$
	}

	/**
	 * The item must already be assigned here. SIMILAR only clears the completed flag, DIFFERENT
	 * removes the athlete from this cup athlete and lets the cup assign it again, and
	 * PERFECT_MATCH changes nothing.
	 */
	@Override
	public void modifiedItem(Athlete athlete, boolean doReassignment) throws ApjRuntimeException, PersistenceException {
		if (!compItems.contains(athlete))
			throw new PersistenceException(KnownExceptions.COMPATH_NOT_ASSIGNED_CUPATH_P2, athlete.getName(), getName());

		switch (SimilarityHelper.getSimilarityFromDistance(getDistance(athlete))) {
		case SIMILAR:
			this.assignmentCompleted = false;
			break;
		case DIFFERENT:
			List<Athlete> items = new ArrayList<Athlete>(1);
			items.add(athlete);
			getCup().genericRemoveItems(CupAthlete.class, items);
			getCup().addItems(items, CupAthlete.class, doReassignment);
			break;
		default:
			// still a perfect match
		}
	}

	/**
	 * Returns 0.0 when the athlete was assigned, the computed distance when it is only similar (not
	 * assigned), and 1.0 otherwise.
	 */
	@Override
	public double assignIfFits(Athlete athlete, boolean doReassignment) throws ApjRuntimeException, PersistenceException {
		double distance = getDistance(athlete);
		switch (SimilarityHelper.getSimilarityFromDistance(distance)) {
		case PERFECT_MATCH:
			// Checked before adding: the flag is set when exactly one athlete was assigned before
			// this one.
			boolean completes = compItems.size() == 1;
			addCompItem(athlete, Similarity.PERFECT_MATCH, doReassignment);
			if (completes)
				assignmentCompleted = true;
			distance = 0.0;
			break;
		case SIMILAR:
			break;
		default:
			distance = 1.0;
		}
		return distance;
	}

	/**
	 * Name distance, forced to 1.0 when gender or year of birth are known on both sides and differ.
	 */
	private double getDistance(Athlete athlete) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		double distance = getSimilarityTo(athlete);
		Gender otherGender = Gender.fromSoapType(athlete.getGender());
		if (gender != Gender.NA && otherGender != Gender.NA && gender != otherGender)
			distance = 1.0;
		if (yearOfBirth != null && athlete.getYearOfBirth() != null && !yearOfBirth.equals(athlete.getYearOfBirth()))
			distance = 1.0;
		return distance;
	}

	/**
	 * Forename and surname distances combined. Identical names short-circuit to 0.0.
	 */
	public double getSimilarityTo(Athlete athlete) {
		if (name.equals(athlete.getName()))
			return 0.0;
		return SimilarityHelper.addMetric(getDistance(foreName, athlete.getForeName()),
				getDistance(surName, athlete.getSurName()));
	}

	private static double getDistance(String s1, String s2) {
		return SimilarityHelper.getDistance(s1 == null ? "" : s1, s2 == null ? "" : s2);
	}

	/**
	 * Returns true only if the athlete was removed. A failure while removing is printed and reported
	 * as false, not thrown.
	 */
	@Override
	public boolean removeIfContains(Athlete athlete) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		if (compItems.contains(athlete)) {
			try {
				removeCompItem(athlete);
				return true;
			} catch (PersistenceException pe) {
				pe.printStackTrace();
				return false;
			}
		}
		return false;
	}

	@Override
	public int getNoOfItems() {
		return compItems.size();
	}

	/**
	 * Stores the value for a custom athlete column of the same cup; an empty value deletes it.
	 */
	@Override
	public void addCustomInfo(CustomCupColumn column, String value) throws PersistenceException, ApjRuntimeException {
		if (!(column instanceof CustomCupAthColumn))
			throw new PersistenceException(KnownExceptions.INVALID_COSTUM_COLUMN_TYPE_P2, column.getClass().getSimpleName(),
					getClass().getSimpleName());
		if (!getCup().equals(column.getCup()))
			throw new PersistenceException(KnownExceptions.COL_CUP_MISMATCH_P2, column.getName(), getName());
		PersistenceProviderImpl.getInstance().setCustomCupAthColValue(this, (CustomCupAthColumn) column, value);
	}

	@Override
	public boolean hasAtLeastCupParticipations(Integer minumumNumber) {
		return getNumberOfParticipations() >= minumumNumber;
	}

	@Override
	public Integer getNumberOfParticipations() {
		return compItems.size();
	}

	/**
	 * The cup age classes of the teams of the assigned athletes. Athletes without a team, and teams
	 * without an age class or whose age class is not in the cup, add nothing.
	 */
	@Override
	public Set<AgeClassInterface> getAgeClasses() throws PersistenceException {
		Set<AgeClassInterface> result = new HashSet<AgeClassInterface>();
		for (Athlete athlete : compItems) {
			Team team = athlete.getTeam();
			if (team != null && team.getAgeClass() != null) {
				CupAgeClass cupAgeClass = cup.mapCupCompAgeClass(team.getAgeClass().getId());
				if (cupAgeClass != null)
					result.add(cupAgeClass);
			}
		}
		return result;
	}

	/**
	 * equals and hashCode both go through the id, so they must stay in step.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CupAthlete)
			return getId().equals(((CupAthlete) obj).getId());
		return false;
	}

	@Override
	public int hashCode() {
		return getId().hashCode();
	}
}
