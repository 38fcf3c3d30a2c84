/*
 * Groups the age classes of several competitions under one named age class of a cup, and stores
 * the grouping through JPA and JAXB. Age classes come in through assignIfFits or addCompItem.
 * addCompItem rejects an age class this group already holds, one that another cup age class of
 * this cup already holds, and a second age class from a competition already present.
 * getSimilarityTo compares names to give a distance of 0.0 or 1.0. SimilarityHelper turns that
 * distance into a Similarity, which decides whether to assign the age class, clear the completion
 * flag or hand it back to the cup. On a new instance, initFromBaseObject must run first because it
 * creates the compItems list that the other methods read.
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.CompetitionAgeClassType;
import de.daltalix.daltalix.junior.CupAgeClassType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.AgeClassInterface;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.cup.tools.SimilarityHelper;
import de.daltalix.junior.cup.tools.SortByCompetitionIdComperator;
import de.daltalix.junior.cup.tools.SortByNameComparator;
import de.daltalix.junior.persistence.AgeClass;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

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

/**
 * Age classes can be assigned to cups. The persistence component depends on competition age
 * classes.
 * 
 */
@XmlType
@XmlAccessorType(value = XmlAccessType.FIELD)
@Entity(name = "CupAgeClass")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class CupAgeClass implements AgeClassInterface, ApjDataBaseObject,
		CupAssociationHandler<AgeClass>, Comparable<CupAgeClass> {

	/**
	 * Starts at 0L; the table generator assigns the real key on persist, and getId wraps the value
	 * in a new ID on each call.
	 */
	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy=GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	/**
	 * Written to XML as a reference to the cup's XML ID rather than as a nested cup.
	 */
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CUP_ID")
	private Cup cup;

	/**
	 * Held through the CUPAGEMAP join table; addCompItem keeps at most one age class per
	 * competition in this list.
	 */
	@ManyToMany
	@JoinTable(name = "CUPAGEMAP", joinColumns = { @JoinColumn(name = "CupAgeClass", referencedColumnName = "id") }, inverseJoinColumns = { @JoinColumn(name = "AgeClass", referencedColumnName = "id") })
	private List<AgeClass> compItems;

	/**
	 * Cleared whenever a non-perfect match is added or a held item turns SIMILAR; set by
	 * assignIfFits when a perfect match brings the list to two items.
	 */
	@Column(name = "assComplete")
	private boolean assignmentCompleted;

	@Override
	public void initFromBaseObject(Cup cup, AgeClass item) throws PersistenceException {

		// Runs before any field is assigned, so an empty name throws and leaves cup and list
		// untouched.
		setName(item.getName());
		this.cup = cup;
		this.compItems = new ArrayList<AgeClass>();
		this.assignmentCompleted = false;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) throws PersistenceException {

		// The check runs on the cleaned value, so a name that is null or empty after cleaning
		// throws EMPTY_AGE_CLASS_NAME and the old name stays.
		String cleanName = CharTool.removeIllegalChars(name);

		if (!(cleanName == null) && !("".equals(cleanName)))
			this.name = cleanName;
		else
			throw new PersistenceException(KnownExceptions.EMPTY_AGE_CLASS_NAME);
	}

	public boolean isAssigmentCompleted() {
		return assignmentCompleted;
	}

	@Override
	public void setAssignmentCompleted(boolean assignmentCompleted) {
		this.assignmentCompleted = assignmentCompleted;
	}

	/**
	 * @return the compItems
	 * @throws PersistenceException
	 */
	@Override
	public Collection<AgeClass> getCompetitionItems() throws PersistenceException {
		// Returns a copy, so callers cannot change compItems through it; list order is lost and
		// entries that are equal collapse into one.
		final Collection<AgeClass> result = new HashSet<AgeClass>();
		result.addAll(compItems);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.daltalix.junior.persistence.cup.CupAssociationHandler#addCompItem(
	 * java.lang.Object, de.daltalix.junior.cup.tools.Similarity, boolean)
	 */
	@Override
	public void addCompItem(AgeClass ac, Similarity sim,
			boolean doReassignment) throws PersistenceException, ApjRuntimeException {

		// The checks run in order and the first failure throws before compItems changes, so a
		// rejected add leaves the group as it was.
		if (compItems.contains(ac))
			throw new PersistenceException(KnownExceptions.COMPAGE_ALREADY_ASSIGNED_CUPAGE_P2, ac.getName(), getName());

		// test if age class has been assigned already to a cup age class of this cup
		final CupAgeClass cupItem = PersistenceProviderImpl.getInstance().getCupItem(this.cup, CupAgeClass.class, ac);
		if (null != cupItem)
			throw new PersistenceException(KnownExceptions.AGECLASS_ALREADY_ASSIGNED_TO_CUPAGECLASS_P2, ac.getName(), cupItem.getName());

		// test if age of same competition has already been assigned to cup
		final Competition newCompetition = ac.getCompetition();
		AgeClass acOfCup;
		// This case throws its own exception type, so callers can tell a competition clash apart
		// from the other rejections.
		for (final Iterator<AgeClass> iterator = compItems.iterator(); iterator.hasNext();) {
			acOfCup = iterator.next();
			if (newCompetition.equals(acOfCup.getCompetition()))
				throw new CompetitionAlreadyReferencedException(KnownExceptions.CUPAGECLASS_HAS_ALREADY_AGE_OF_COMP_P3,
						ac.getName(), getName(), acOfCup.getName());
		}

		// add age class to cup age class
		compItems.add(ac);

		// A perfect match leaves the flag as it was, because assignIfFits decides completion for
		// that case.
		if (!(Similarity.PERFECT_MATCH.equals(sim)))
			this.assignmentCompleted = false;

		// The new age class's teams are removed from the cup's team items and then added back with
		// reassignment on, so the cup rebuilds their cup team grouping; the name sort fixes the
		// order in which they are re-added.
		if (doReassignment) {
			// add corresponding teams to cup team

			// teams sorted by name
			final List<Team> teamsOfAgeClass = new ArrayList<Team>(
					PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ac));
			Collections.sort(teamsOfAgeClass, SortByNameComparator.getInstance());

			getCup().genericRemoveItems(CupTeam.class, teamsOfAgeClass);
			getCup().addItems(teamsOfAgeClass, CupTeam.class, true);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.daltalix.junior.persistence.cup.CupAssociationHandler#removeCompItem
	 * (java.lang.Object)
	 */
	@Override
	public void removeCompItem(AgeClass compItem) throws PersistenceException {

		// Unlike removeIfContains, this throws when the age class is not held.
		if (!compItems.contains(compItem))
			throw new PersistenceException(KnownExceptions.COMPAGE_NOT_ASSIGNED_CUPAGE_P2, compItem.getName(), getName());

		compItems.remove(compItem);
	}

	@Override
	public Cup getCup() {
		return cup;
	}

	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in CupAgeClass"); //$NON-NLS-1$
	}

	public CupAgeClassType getSoapType(boolean includeItem)
			throws PersistenceException {
		CupAgeClassType result = new CupAgeClassType();

		// Only the ID and name are filled unless includeItem is true.
		result.setAgeClassID(getId().getSoapId());
		result.setName(getName());

		if (includeItem) {
			List<CompetitionAgeClassType> assignedAgeClasses = result.getAssignedAgeClasses();
			
			// Copied into a list and sorted by competition ID, because the returned set has no
			// stable order.
			List<AgeClass> competitionItems = new ArrayList<AgeClass>((getCompetitionItems()));
			Collections.sort(competitionItems, SortByCompetitionIdComperator.getInstance());
			
			CompetitionAgeClassType cac;
			for (AgeClass aac : competitionItems) {
				cac = new CompetitionAgeClassType();
				// Each entry pairs an age class with the SOAP form of its competition.
				cac.setCompetition(aac.getCompetition().getSoapType());
				cac.setAgeClass(aac.getSoapType());
				assignedAgeClasses.add(cac);
			}
			
			return result;
			
		} else
			return result;
		
	}

	/**
	 * two cup age classes equal each other if and only if their names and their cups are the same.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		// Equality uses cup and name, not the database ID, so two unsaved instances with the same
		// name in the same cup are equal.
		if (obj instanceof CupAgeClass) {
			if (((CupAgeClass)obj).cup.equals(this.cup) && ((CupAgeClass)obj).getName().equals(this.getName()))
				return true;
			else
				return false;
		} else
			return false;
	}
	
	@Override
	public int hashCode() {
		// Combines the same two fields that equals compares, so equal objects hash alike.
		return this.getName().hashCode() ^ this.cup.hashCode();
	}

	@Override
	public void modifiedItem(AgeClass ateam, boolean doReassignment)
			throws ApjRuntimeException, PersistenceException {

		if (!compItems.contains(ateam)) {
			throw new PersistenceException(
					KnownExceptions.COMPAGE_NOT_ASSIGNED_CUPAGE_P2,
					ateam.getName(), getName());
		}

		// The distance is measured again after the held age class has changed.
		final Similarity sim = SimilarityHelper
				.getSimilarityFromDistance(getDistance(ateam));

		switch (sim) {

		case PERFECT_MATCH:
			// still perfect match
			break;
		// A rename that is only similar keeps the age class in this group but marks the group for
		// review.
		case SIMILAR:
			if (assignmentCompleted) {
				assignmentCompleted = false;
			}
			break;
		// A clearly different age class is taken out and handed back to the cup as a one-item list
		// to be placed again.
		case DIFFERENT:	
			List<AgeClass> items = new ArrayList<AgeClass>(1);
			items.add(ateam);
			getCup().genericRemoveItems(CupAgeClass.class, items);
			getCup().addItems(items, CupAgeClass.class, true);
			break;
		default:
			break;
		}

	}

	@Override
	public double assignIfFits(AgeClass ateam, boolean doReassignment)
			throws ApjRuntimeException, PersistenceException {

		final double distance = getDistance(ateam);
		double result = distance;
		final Similarity sim = SimilarityHelper
				.getSimilarityFromDistance(distance);

		switch (sim) {

		case PERFECT_MATCH:

			// Measured before the add: if one age class is already held, a perfect match makes
			// two, for example U12 of competition A plus U12 of competition B, and the group
			// counts as complete. A perfect match added to an empty list does not set the flag.
			final boolean completes = this.compItems.size() == 1;
			
			addCompItem(ateam, sim, doReassignment);
			if (completes)
				this.setAssignmentCompleted(true);
			// A perfect match reports 0.0, SIMILAR keeps the raw distance, and any other case
			// reports 1.0.
			result = 0.0;
			break;

		case SIMILAR:
			// nothing to do
			break;

		default:
			result = 1.0;
		}

		return result;
	}

	private double getDistance(AgeClass ateam) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		final double distance = getSimilarityTo(ateam);
		return distance;
	}

	/**
	 * The name comparison is exact and case-sensitive, so "U12" against "U12" gives 0.0 and "U12"
	 * against "u12" gives 1.0.
	 */
	public double getSimilarityTo(AgeClass teamTobeTested) {
		// TODO implemented faster (distance) algorithms
		if (name.equals(teamTobeTested.getName())) {
			return 0.0;
		} else {
			return 1.0;
		}
	}

	@Override
	public boolean removeIfContains(AgeClass ateam)
			throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// Returns true only when the age class was held and removal succeeded; otherwise it
		// returns false.
		if (compItems.contains(ateam)) {
			try {
				removeCompItem(ateam);
				return true;
			} catch (PersistenceException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public int getNoOfItems() {
		return compItems.size();
	}

	@Override
	public void addCustomInfo(CustomCupColumn customCol, String value)
			throws PersistenceException, ApjRuntimeException {
		// TODO custom info
		throw new PersistenceException(KnownExceptions.CUSTOMINFORMATION_NOT_IMPLEMENTED);
	}

	@Override
	public int compareTo(CupAgeClass o) {
		// Orders by name alone via String.compareTo, so equal names in different cups compare as 0
		// even though equals returns false.
		return getName().compareTo(o.getName());
	}

	@Override
	public AgeClassType getSoapType() throws PersistenceException {
		// The short SOAP form leaves out the assigned age classes.
		return this.getSoapType(false);
	}

}
