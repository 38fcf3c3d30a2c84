package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.SquadInfoDataType;
import de.daltalix.daltalix.junior.SquadType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.disciplinsetup.AbstractAthleteList;
import de.daltalix.junior.disciplinsetup.ParticipantAssignmentHelper;
import de.daltalix.junior.disciplinsetup.SquadHeatGroup;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
 * A squad (Riege): a group of teams of a competition that goes through its disciplines together.
 * Squads are ordered by their order index. When a squad is assigned to disciplines, the teams
 * that join or leave it (and the athletes that join or leave those teams) are put into or taken
 * out of the participant lists of these disciplines.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Squad")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Squad implements ApjDataBaseObject, Comparable<Squad> {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "COMP_ID")
	private Competition competition;

	@Column(name = "ORDERINDEX")
	private Integer orderIndex;

	@Column(name = "CUSTOMNAME")
	private String customName;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "AC_ID")
	private AgeClass ageClass;

	Squad() {
	}

	/**
	 * Squads of the competition at or after the order index move up by one to make room. Without
	 * an order index the squad goes after the last one.
	 *
	 * @param ageClass
	 *            may be null for a squad of mixed age classes
	 */
	public Squad(Competition competition, Integer orderIndex, String customName, AgeClass ageClass) throws PersistenceException {
		this.competition = competition;
		this.customName = customName;
		setAgeClass(ageClass);
		setOrderIndex(orderIndex);
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Competition getCompetition() {
		return competition;
	}

	/**
	 * The custom name, or the order index as text if there is no custom name.
	 */
	@Override
	public String getName() {
		if (customName != null && !"".equals(customName))
			return customName;
		return String.valueOf(orderIndex);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	/**
	 * Sets the order index and moves the squads at or after it up by one to make room. Null puts
	 * the squad after the last one.
	 */
	public void setOrderIndex(Integer orderIndex) throws PersistenceException {
		if (orderIndex == null)
			orderIndex = PersistenceProviderImpl.getInstance().getHighestOrderIndexForSquad(getCompetition()) + 1;
		setOrderIndex(orderIndex, true);
	}

	/**
	 * @param shiftOthers
	 *            if <code>true</code>: the squads of the competition at or after the order index
	 *            move up by one first
	 */
	public void setOrderIndex(int orderIndex, boolean shiftOthers) throws PersistenceException {
		if (shiftOthers)
			PersistenceProviderImpl.getInstance().shiftOrderIndexForSquad(orderIndex, getCompetition());
		this.orderIndex = orderIndex;
	}

	public AgeClass getAgeClass() {
		return ageClass;
	}

	/**
	 * The age class must belong to the squad's competition. Null clears it.
	 */
	public void setAgeClass(AgeClass ageClass) throws PersistenceException {
		if (ageClass != null && !ageClass.getCompetition().equals(getCompetition()))
			throw new PersistenceException(KnownExceptions.AGECLASS_SQUAD_COMPETITION_MISMATCH_P2, ageClass.getName(), getName());
		this.ageClass = ageClass;
	}

	/**
	 * @return the teams of the squad in their order within the squad
	 */
	public List<Team> getAssignedTeams() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		return PersistenceProviderImpl.getInstance().getAssignedTeamsForSquad(this);
	}

	public SquadInfoDataType getInfoDataSoapType() {
		SquadInfoDataType result = new SquadInfoDataType();
		fillInfoData(result);
		return result;
	}

	public SquadType getSoapType() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		SquadType result = new SquadType();
		fillInfoData(result);
		result.setSquadID(getId().getSoapId());
		if (ageClass != null)
			result.setAgeClassID(ageClass.getId().getSoapId());
		return result;
	}

	private void fillInfoData(SquadInfoDataType result) {
		result.setOrderIndex(getOrderIndex());
		result.setCustomName(getCustomName());
	}

	/**
	 * A team joined the squad: it (or its athletes) is added to the disciplines of the squad.
	 * Participants already in a discipline keep their place.
	 */
	public void teamAddedEvent(Team team) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (Disciplin disc : PersistenceProviderImpl.getInstance().getDisciplinsForSquad(this)) {
			AbstractAthleteList newParticipants = new AbstractAthleteList(disc.isTeamResult());
			newParticipants.addAthlete(team);
			insertParticipants(newParticipants, disc);
		}
	}

	/**
	 * A team left the squad: it (or its athletes) is taken out of the disciplines of the squad.
	 * Disciplines the new squad takes part in as well are left alone, so the team keeps its place
	 * and its results there.
	 *
	 * @param newSquad
	 *            the squad the team moves to, or null
	 * @param forceRemoveAssignedResults
	 *            if <code>true</code>: results of the team in these disciplines are deleted without
	 *            asking; otherwise they make the call fail
	 */
	public void teamRemovedEvent(Team team, Squad newSquad, boolean forceRemoveAssignedResults) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set<Disciplin> keptDisciplines = getDisciplinsOf(newSquad);
		for (Disciplin disc : PersistenceProviderImpl.getInstance().getDisciplinsForSquad(this)) {
			if (keptDisciplines.contains(disc))
				continue;
			Set<SquadHeatGroup> affectedHeats = new HashSet<SquadHeatGroup>();
			affectedHeats.add(ParticipantAssignmentHelper.removeAbstractAthleteFromDisc(team, this, false, disc, forceRemoveAssignedResults));
			ParticipantAssignmentHelper.reorgDisc(disc, affectedHeats, false);
		}
	}

	/**
	 * An athlete joined a team of the squad: the athlete is added to the single (non team)
	 * disciplines of the squad. If already in a discipline, it keeps its place.
	 */
	public void teamAthleteAddedEvent(Team team, Athlete athlete) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (Disciplin disc : PersistenceProviderImpl.getInstance().getDisciplinsForSquad(this)) {
			if (disc.isTeamResult())
				continue;
			AbstractAthleteList newParticipants = new AbstractAthleteList(false);
			newParticipants.addAthlete(athlete);
			insertParticipants(newParticipants, disc);
		}
	}

	/**
	 * An athlete left a team of the squad: the athlete is taken out of the single (non team)
	 * disciplines of the squad, except those the squad of its new team takes part in as well. Its
	 * place in the heat is left empty.
	 *
	 * @param newSquad
	 *            the squad of the athlete's new team, or null
	 * @param forceRemoveAssignedResults
	 *            if <code>true</code>: results of the athlete in these disciplines are deleted
	 *            without asking; otherwise they make the call fail
	 */
	public void teamAthleteRemovedEvent(Team team, Athlete athlete, Squad newSquad, boolean forceRemoveAssignedResults)
			throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		Set<Disciplin> keptDisciplines = getDisciplinsOf(newSquad);
		for (Disciplin disc : PersistenceProviderImpl.getInstance().getDisciplinsForSquad(this)) {
			if (disc.isTeamResult() || keptDisciplines.contains(disc))
				continue;
			try {
				ParticipantAssignmentHelper.removeAbstractAthleteFromDisc(athlete, this, false, disc, forceRemoveAssignedResults);
			} catch (ApjRuntimeException e) {
				// only raised when reorganising, which is not asked for here
				throw new IllegalStateException(e);
			}
		}
	}

	private Set<Disciplin> getDisciplinsOf(Squad squad) throws PersistenceException {
		if (squad == null)
			return new HashSet<Disciplin>();
		return PersistenceProviderImpl.getInstance().getDisciplinsForSquad(squad);
	}

	private void insertParticipants(AbstractAthleteList newParticipants, Disciplin disc) throws PersistenceException, ApjRuntimeException {
		Set<SquadHeatGroup> affectedHeats = new HashSet<SquadHeatGroup>(
				ParticipantAssignmentHelper.insertAbstractAthletesToDisc(newParticipants, disc, true));
		if (!affectedHeats.isEmpty())
			ParticipantAssignmentHelper.reorgDisc(disc, affectedHeats, false);
	}

	/**
	 * Orders by order index; squads with the same index are ordered by id.
	 */
	@Override
	public int compareTo(Squad o) {
		int result = Integer.compare(getOrderIndex(), o.getOrderIndex());
		if (result == 0)
			result = getId().getId().compareTo(o.getId().getId());
		return result;
	}
}
