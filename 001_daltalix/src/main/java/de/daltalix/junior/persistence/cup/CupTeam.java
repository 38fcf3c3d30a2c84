/*
 * Groups competition teams of one cup under one cup-wide team name, keeping at most one team per
 * competition, and is stored with JPA and written to XML. Teams join through assignIfFits, which
 * scores a team with getDistance (name distance plus an age-class check) and, on a perfect match,
 * hands it to addCompItem. addCompItem rejects teams already held here or by another cup team of
 * the same cup, and teams whose competition is already covered, before adding. modifiedItem
 * re-scores an assigned team after it changed and, once it scores DIFFERENT, has the cup remove
 * and re-add it. The assignmentCompleted flag is set and cleared along these paths.
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CompetitionTeamType;
import de.daltalix.daltalix.junior.CupTeamType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.businessobjects.AgeClassSetable;
import de.daltalix.junior.businessobjects.TeamInterface;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.cup.tools.SimilarityHelper;
import de.daltalix.junior.cup.tools.SortByCompetitionIdComperator;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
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

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "CupTeam")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class CupTeam implements TeamInterface, ApjDataBaseObject,
		ParticipationChecker, AgeClassSetable,
		CupAssociationHandler<Team>, Comparable<CupTeam> {

	
	/**
	 * Owning cup, used to look up cup items and to trigger reassignments through the cup.
	 */
	@ManyToOne
	@JoinColumn(name = "CUP_ID")
	@XmlIDREF
	private Cup cup;

	/**
	 * Assigned competition teams, at most one per competition as enforced by addCompItem; created
	 * empty by initFromBaseObject.
	 */
	@ManyToMany
	@JoinTable(name = "CUPTEAMMAP", joinColumns = { @JoinColumn(name = "CupTeam", referencedColumnName = "id") }, inverseJoinColumns = { @JoinColumn(name = "Team", referencedColumnName = "id") })
	private List<Team> compItems;

	/**
	 * Set by assignIfFits when a perfect match becomes the second team; cleared by a non-perfect
	 * addCompItem or a SIMILAR modification.
	 */
	@Column(name = "assComplete")
	private boolean assignmentCompleted;

		
	/**
	 * Takes only the name from the given team; the team itself is not added, so compItems starts
	 * empty.
	 */
	public void initFromBaseObject(Cup cup, Team item)
			throws PersistenceException {
		this.cup = cup;
		this.setName(item.getName());
		this.compItems = new ArrayList<Team>();
		this.assignmentCompleted = false;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) throws PersistenceException {
		// Illegal characters are stripped first, so a name of only such characters is rejected
		// like an empty one.
		String cleanName = CharTool.removeIllegalChars(name);
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_TEAM_NAME);
		this.name = cleanName;
	}

	public boolean isAssigmentCompleted() {
		return this.assignmentCompleted;
	}

	public void setAssignmentCompleted(boolean completed) {
		this.assignmentCompleted = completed;
	}

	/**
	 * Checks run in order: already in this list, held by another cup team of this cup, competition
	 * already covered; only then is the team added.
	 */
	public void addCompItem(Team team, Similarity similarity, boolean transitiveReassignment)
			throws PersistenceException, ApjRuntimeException {
		if (compItems.contains(team)) {
			throw new PersistenceException(
					KnownExceptions.COMPTEAM_ALREADY_ASSIGNED_CUPTEAM_P2, team.getName(),
					this.getName());
		}
		// A non-null result means some cup team of this cup already holds the team; this one was
		// ruled out by the check above.
		CupTeam cupItem = PersistenceProviderImpl.getInstance().getCupItem(
				getCup(), CupTeam.class, team);
		if (cupItem != null) {
			throw new PersistenceException(
					KnownExceptions.TEAM_ALREADY_ASSIGNED_TO_CUPTEAM_P2, team.getName(),
					cupItem.getName());
		}

		// consistency checks are done
		Competition newCompetition = team.getCompetition();
		for (Team teamOfComp : this.compItems) {
			if (newCompetition.equals(teamOfComp.getCompetition()))
				throw new CompetitionAlreadyReferencedException(
						KnownExceptions.CUPTEAM_HAS_ALREADY_TEAM_OF_COMP_P3, team.getName(),
						getName(), teamOfComp.getName());
		}

		// add competitionItem
		this.compItems.add(team);
		// PERFECT_MATCH leaves the flag untouched, so assignIfFits can set it afterwards.
		if (!Similarity.PERFECT_MATCH.equals(similarity))
			this.assignmentCompleted = false;

		// Athletes
		if (transitiveReassignment) {
			// The team's athletes are removed from their cup athletes and re-added so the cup
			// assigns them anew.
			Set<Athlete> athletesOfTeam = PersistenceProviderImpl.getInstance()
					.getAthletesOfTeam(team);
			this.getCup().genericRemoveItems(CupAthlete.class, athletesOfTeam);
			this.getCup().addItems(athletesOfTeam, CupAthlete.class, true);
		}

	}

	public void removeCompItem(Team team) throws PersistenceException {
		if (!compItems.contains(team)) {
			throw new PersistenceException(
					KnownExceptions.COMPTEAM_NOT_ASSIGNED_CUPTEAM_P2, team.getName(),
					this.getName());
		}
		this.compItems.remove(team);
	}

	/**
	 * Returns a new HashSet, so callers cannot change compItems, and order is lost; getSoapType
	 * sorts it again.
	 */
	public Collection<Team> getCompetitionItems() throws PersistenceException {
		Collection<Team> result = new HashSet<Team>();
		result.addAll(compItems);
		return result;
	}

	public CupTeamType getSoapType(boolean recursive)
			throws PersistenceException {
		CupTeamType result = new CupTeamType();
		result.setTeamID(this.getId().getSoapId());
		result.setName(this.getName());
		if (recursive) {
			List<CompetitionTeamType> assignedTeams = result
					.getAssignedTeams();
			List<Team> competitionItems = new ArrayList<Team>(this.getCompetitionItems());
			// Sorting by competition id gives a fixed order of assigned teams in the output.
			Collections.sort(competitionItems, SortByCompetitionIdComperator.getInstance());
			for (Team cteam : competitionItems) {
				CompetitionTeamType cac = new CompetitionTeamType();
				cac.setCompetition(cteam.getCompetition().getSoapType());
				cac.setTeam(cteam.getSoapType(true));
				assignedTeams.add(cac);
			}
			return result;
		} else
			return result;
	}

	/**
	 * Always throws: a cup team spans several competitions.
	 */
	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in CupTeam");
	}

	@Override
	public Cup getCup() {
		return cup;
	}

	
	/**
	 * True when the number of assigned teams is at least the given minimum, e.g. 2 teams against
	 * minimum 2.
	 */
	@Override
	public boolean hasAtLeastCupParticipations(Integer minumumNumber) {
		if (this.getNumberOfParticipations() >= minumumNumber)
			return true;
		else
			return false;
	}

	@Override
	public Integer getNumberOfParticipations() {
		return this.compItems.size();
	}

	
	/**
	 * Cleaned, non-empty name; used for similarity scoring and for ordering.
	 */
	@Column(name = "NAME")
	private String name;


	@Override
	public void modifiedItem(Team item, boolean transitiveReassignment)
			throws ApjRuntimeException, PersistenceException {
		if (!this.compItems.contains(item)) {
			throw new PersistenceException(
					KnownExceptions.COMPTEAM_ALREADY_ASSIGNED_CUPTEAM_P2, item.getName(),
					getName());
		}

		// Uses getDistance, so a team whose age class left the major age class scores 1.0 and
		// counts as DIFFERENT.
		double distance = getDistance(item);
		Similarity similarity = SimilarityHelper.getSimilarityFromDistance(distance);
		
		switch (similarity) {
		case SIMILAR:
			if(this.assignmentCompleted)
				this.assignmentCompleted = false;
		break;
		// The cup removes the team from this cup team and re-adds it with transitive reassignment,
		// so it can land in another cup team.
		case DIFFERENT:
			// now we have a problem. The item is no longer similar to us. Remove it from our list
			//and try to assign it again
			List<Team> items = new ArrayList<Team>(1);
			items.add(item);
			getCup().genericRemoveItems(CupTeam.class, items);
			getCup().addItems(items, CupTeam.class, true);
		break;
		default:
			// everything fine, nothing to do
		}
	}

	/**
	 * Returns 0.0 when the team was added (perfect match), the raw distance when SIMILAR (not
	 * added) and 1.0 otherwise, so callers can compare candidates.
	 */
	public double assignIfFits(Team toAssign, boolean transitiveReassignment)
			throws ApjRuntimeException, PersistenceException {

		double distance = this.getDistance(toAssign);
		Similarity similarity = SimilarityHelper.getSimilarityFromDistance(distance);
		
		switch (similarity) {
		case PERFECT_MATCH:
			// Computed before adding, because addCompItem grows the list; one team present means
			// this addition makes a pair.
			boolean completes = this.compItems.size() == 1;
			addCompItem(toAssign, similarity, transitiveReassignment);
			if (completes) {
				// then set it to complete
				assignmentCompleted = true;
			}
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
	 * Name distance, forced to 1.0 when not already DIFFERENT but there is no major age class or
	 * the team's age class is not among it. Example: an empty cup team has no major age class, so
	 * every candidate scores 1.0.
	 */
	private double getDistance(Team item) throws PersistenceException,
			ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		double distance = getSimilarityTo(item);
		if (!Similarity.DIFFERENT.equals(SimilarityHelper.getSimilarityFromDistance(distance))) {
			CupAgeClass majorAgeClass = getMajorAgeClass();
			if (majorAgeClass == null)
				distance = 1.0;
			else if (!(majorAgeClass.getCompetitionItems().contains(item
					.getAgeClass()))) {
				distance = 1.0;
			}
		}
		return distance;
	}

	/**
	 * Counts the cup age class of each assigned team and keeps the first to reach the highest
	 * count. Example: A, B, B gives A=1, B=1 (not greater, A stays), B=2, so B; A, B gives A; no
	 * teams gives null.
	 */
	public CupAgeClass getMajorAgeClass() throws ApjRuntimeException,
			PersistenceException {
		Map<CupAgeClass, Integer> ageClassCounter = new HashMap<CupAgeClass, Integer>();
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		Integer count;
		Integer maxCount = 0;
		CupAgeClass majorAgeClass = null;
		for (Team team : compItems) {
			CupAgeClass cupAgeClass = PersistenceProviderImpl.getInstance()
					.getCupItem(getCup(), CupAgeClass.class, team.getAgeClass());
			count = ageClassCounter.get(cupAgeClass);
			if (count == null)
				count = 0;
			count++;
			ageClassCounter.put(cupAgeClass, count);
			if (count > maxCount) {
				maxCount = count;
				majorAgeClass = cupAgeClass;
			}
		}
		return majorAgeClass;
	}

	/**
	 * Identical names give 0.0 without calling the helper.
	 */
	public double getSimilarityTo(Team otherTeam) {
		if (name.equals(otherTeam.getName()))
			return 0.0;
		else
			return SimilarityHelper.getDistance(name, otherTeam.getName());
	}

	/**
	 * Returns true only when the team was present and removed; a failure from removeCompItem is
	 * printed and reported as false.
	 */
	public boolean removeIfContains(Team team) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		if (compItems.contains(team)) {
			try {
				this.removeCompItem(team);
				return true;
			} catch (PersistenceException pe) {
				pe.printStackTrace(); // this should not happen. If this wrong, just go ahead
				return false;
			}
		}
		return false;
	}

	/**
	 * Equality and hashing go by id; entities still holding the initial id 0 are equal to each
	 * other.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CupTeam)
			return this.getId().equals(((CupTeam) obj).getId());
		return false;
	}

	public int hashCode() {
		return this.getId().hashCode();
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	/**
	 * Same count as getNumberOfParticipations.
	 */
	@Override
	public int getNoOfItems() {
		return compItems.size();
	}

	/**
	 * Always throws: cup teams carry no custom information.
	 */
	@Override
	public void addCustomInfo(CustomCupColumn column, String value)
			throws PersistenceException, ApjRuntimeException {
		throw new PersistenceException(KnownExceptions.CUSTOMINFORMATION_NOT_IMPLEMENTED);
	}

	/**
	 * Orders cup teams by name.
	 */
	@Override
	public int compareTo(CupTeam other) {
		return this.getName().compareTo(other.getName());
	}

	/**
	 * Collects age classes from the teams the cup reports as assigned to this cup team, mapped to
	 * cup age classes; teams without an age class are skipped.
	 */
	public Set<CupAgeClass> getCupAgeClasses() throws PersistenceException {
		Set<CupAgeClass> result = new HashSet<CupAgeClass>();
		for (Team compTeam : cup.getAssignedTeams(this)) {
			AgeClass acOfTeam = compTeam.getAgeClass();
			if (acOfTeam != null) {
				CupAgeClass cupAc = cup.mapCupCompAgeClass(acOfTeam.getId());
				result.add(cupAc);
			}
		}
		return result;
	}

	/**
	 * Same set as getCupAgeClasses, widened to the interface type.
	 */
	@Override
	public Set<AgeClassInterface> getAgeClasses() throws PersistenceException {
		HashSet<AgeClassInterface> result = new HashSet<AgeClassInterface>();
		result.addAll(getCupAgeClasses());
		return result;
	}

}
