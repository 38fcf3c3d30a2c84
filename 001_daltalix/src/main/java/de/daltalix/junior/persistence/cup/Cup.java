package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CupType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;
import de.daltalix.junior.tools.DefaultCupParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A cup: a series of competitions with a common ranking. The age classes, teams and athletes of
 * its competitions are grouped into cup age classes, cup teams and cup athletes (the cup items).
 * Every such item of an assigned competition belongs to exactly one cup item of its kind, and a
 * cup item holds at most one item per competition; a cup item left without items is removed.
 * Two cups are equal when they have the same name.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "Cup")
@Cache(isolation = CacheIsolationType.ISOLATED)
public class Cup implements ApjDataBaseObject {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@Column(name = "NAME")
	private String name;

	/**
	 * The number of competitions a cup team must take part in to be ranked in the cup.
	 */
	@Column(name = "MIN_TEAM_PART")
	private int minTeamParticipations;

	/**
	 * The number of competitions a cup athlete must take part in to be ranked in the cup.
	 */
	@Column(name = "MIN_ATH_PART")
	private int minAthleteParticipations;

	/**
	 * Used by jpa
	 */
	protected Cup() {
	}

	public Cup(String name, int minTeamParticipations, int minAthleteParticipations) throws PersistenceException {
		setName(name);
		this.minTeamParticipations = minTeamParticipations;
		this.minAthleteParticipations = minAthleteParticipations;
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
	 * Illegal characters are removed; a name that is empty then is rejected and the old name stays.
	 */
	public void setName(String name) throws PersistenceException {
		String cleanName = CharTool.removeIllegalChars(name);
		if (cleanName == null || "".equals(cleanName))
			throw new PersistenceException(KnownExceptions.EMPTY_CUP_NAME);
		this.name = cleanName;
	}

	public int getMinTeamParticipations() {
		return minTeamParticipations;
	}

	public void setMinTeamParticipations(int minTeamParticipations) {
		this.minTeamParticipations = minTeamParticipations;
	}

	public int getMinAthleteParticipations() {
		return minAthleteParticipations;
	}

	public void setMinAthleteParticipations(int minAthleteParticipations) {
		this.minAthleteParticipations = minAthleteParticipations;
	}

	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in Cup"); //$NON-NLS-1$
	}

	public CupType getSoapType() {
		CupType result = new CupType();
		result.setCupID(getId().getSoapId());
		result.setName(getName());
		result.setMinTeamParticipations(getMinTeamParticipations());
		result.setMinAthleteParticipations(getMinAthleteParticipations());
		return result;
	}

	public Set<Competition> getAssignedCompetitions() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		return PersistenceProviderImpl.getInstance().getAssignedCompetitionsForCup(this);
	}

	/**
	 * The parameters of the cup, given to its competitions as parameters they cannot change. Their
	 * keys carry the cup name, see DefaultCupParam.
	 */
	public Collection<DefaultCupParam> getDefaultGlobalParams() throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(false);
		Collection<DefaultCupParam> result = new ArrayList<DefaultCupParam>();
		for (CupParameter param : PersistenceProviderImpl.getInstance().getDatabaseObjects(CupParameter.class, this, false))
			result.add(new DefaultCupParam(param.getValue(), param.getKey(), this));
		return result;
	}

	/**
	 * A cup athlete is ranked in the cup if it took part in at least the minimum number of
	 * competitions.
	 */
	public boolean isFinisher(CupAthlete cupAthlete) {
		return cupAthlete.hasAtLeastCupParticipations(minAthleteParticipations);
	}

	/**
	 * A cup team is ranked in the cup if it took part in at least the minimum number of
	 * competitions.
	 */
	public boolean isFinisher(CupTeam cupTeam) {
		return cupTeam.hasAtLeastCupParticipations(minTeamParticipations);
	}

	/**
	 * The cup athlete of the athlete with this id, or null if there is no such athlete or it is
	 * not in the cup.
	 */
	public CupAthlete mapCupCompAthlete(ID athleteId) throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(false);
		Athlete athlete = provider.getDataBaseObjectById(athleteId, Athlete.class);
		if (athlete == null)
			return null;
		return provider.getCupItem(this, CupAthlete.class, athlete);
	}

	/**
	 * The cup team of the team with this id, or null if there is no such team or it is not in the
	 * cup.
	 */
	public CupTeam mapCupCompTeam(ID teamId) throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(false);
		Team team = provider.getDataBaseObjectById(teamId, Team.class);
		if (team == null)
			return null;
		return provider.getCupItem(this, CupTeam.class, team);
	}

	/**
	 * The cup age class of the age class with this id, or null if there is no such age class or it
	 * is not in the cup.
	 */
	public CupAgeClass mapCupCompAgeClass(ID ageClassId) throws PersistenceException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(false);
		AgeClass ageClass = provider.getDataBaseObjectById(ageClassId, AgeClass.class);
		if (ageClass == null)
			return null;
		for (CupAgeClass cupAgeClass : provider.getDatabaseObjects(CupAgeClass.class, this, false))
			if (cupAgeClass.getCompetitionItems().contains(ageClass))
				return cupAgeClass;
		return null;
	}

	/**
	 * The teams of the cup team that belong to competitions still assigned to the cup.
	 */
	public Collection<Team> getAssignedTeams(CupTeam cupTeam) throws PersistenceException {
		Set<Competition> competitions = getAssignedCompetitions();
		Collection<Team> result = new ArrayList<Team>();
		for (Team team : cupTeam.getCompetitionItems())
			if (competitions.contains(team.getCompetition()))
				result.add(team);
		return result;
	}

	/**
	 * Adds a custom column for the cup items of the column's kind. The column is put at the order
	 * index, the columns from there on move back by one; without an index, or with one beyond the
	 * last column, it becomes the last column. Only athlete columns are supported.
	 */
	public CustomCupColumn addCustomColumn(Class<? extends CustomCupColumn> columnClass, String name, Integer orderIndex)
			throws PersistenceException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(true);
		if (!CustomCupAthColumn.class.equals(columnClass))
			throw new PersistenceException(KnownExceptions.CUSTOMINFORMATION_NOT_IMPLEMENTED);

		int highestIndex = provider.getHighestOrderIndexForCupAthCol(this);
		if (orderIndex == null || orderIndex > highestIndex) {
			orderIndex = highestIndex + 1;
		} else {
			if (orderIndex < 1)
				orderIndex = 1;
			provider.shiftOrderIndexForCupAthCol(orderIndex, this, 1);
		}
		return provider.createCustomCupAthColumn(this, name, orderIndex);
	}

	/**
	 * Adds the items of the competition that are not yet in the cup, see addItems. Items of the
	 * other kinds are not regrouped.
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void addCompetitionItems(Competition competition,
			Class<C> cupItemClass, Class<T> itemClass) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		List<T> items = new ArrayList<T>();
		for (T item : PersistenceProviderImpl.getInstance().getDatabaseObjects(itemClass, true))
			if (competition.equals(item.getCompetition()))
				items.add(item);
		addItems(items, cupItemClass, false);
	}

	/**
	 * Assigns each item that is not yet in the cup to a cup item: to the first one that matches it
	 * perfectly, else to the most similar one (which then needs a review), else to a new cup item
	 * made from the item. Cup items that already hold an item of the item's competition are
	 * skipped.
	 *
	 * @param doReassignment
	 *            regroup the depending items too (the teams of an age class, the athletes of a
	 *            team)
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void addItems(Collection<T> items,
			Class<C> cupItemClass, boolean doReassignment) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (T item : items)
			addItem(item, cupItemClass, doReassignment);
	}

	private <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void addItem(T item, Class<C> cupItemClass,
			boolean doReassignment) throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		if (provider.getCupItem(this, cupItemClass, item) != null)
			return;

		Competition competition = item.getCompetition();
		C similarItem = null;
		double similarDistance = 1.0;
		for (C cupItem : provider.getDatabaseObjects(cupItemClass, this, false)) {
			if (holdsItemOfCompetition(cupItem, competition))
				continue;
			double distance = cupItem.assignIfFits(item, doReassignment);
			if (distance == 0.0)
				return; // assigned
			if (distance < similarDistance) {
				similarDistance = distance;
				similarItem = cupItem;
			}
		}
		if (similarItem != null)
			similarItem.addCompItem(item, Similarity.SIMILAR, doReassignment);
		else
			createCupItem(item, cupItemClass, Similarity.PERFECT_MATCH, doReassignment);
	}

	private <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> boolean holdsItemOfCompetition(C cupItem,
			Competition competition) throws PersistenceException {
		for (T assignedItem : cupItem.getCompetitionItems())
			if (competition.equals(assignedItem.getCompetition()))
				return true;
		return false;
	}

	private <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void createCupItem(T item, Class<C> cupItemClass,
			Similarity similarity, boolean doReassignment) throws PersistenceException, ApjRuntimeException {
		C cupItem = PersistenceProviderImpl.getInstance().createCupItem(this, cupItemClass, item);
		cupItem.addCompItem(item, similarity, doReassignment);
	}

	/**
	 * Takes the items out of the cup items of this cup that hold them. A cup item left without
	 * items is removed.
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void genericRemoveItems(Class<C> cupItemClass,
			Collection<T> items) throws PersistenceException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(true);
		for (C cupItem : provider.getDatabaseObjects(cupItemClass, this, false)) {
			boolean removed = false;
			for (T item : items)
				removed |= cupItem.removeIfContains(item);
			if (removed && cupItem.getNoOfItems() == 0)
				removeCupItem(cupItem);
		}
	}

	private void removeCupItem(CupAssociationHandler<?> cupItem) throws PersistenceException {
		if (cupItem instanceof CupAthlete)
			// takes the custom column values with it
			PersistenceProviderImpl.getInstance().removeCupAthlete((CupAthlete) cupItem);
		else
			PersistenceProviderImpl.getInstance().removeObject(cupItem);
	}

	/**
	 * Takes all items of the competition out of the cup items of this cup, see genericRemoveItems.
	 * The item class only fixes the kind of items.
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void genericCompetitionRemoval(Competition competition,
			Class<C> cupItemClass, Class<T> itemClass) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		List<T> items = new ArrayList<T>();
		for (C cupItem : PersistenceProviderImpl.getInstance().getDatabaseObjects(cupItemClass, this, false))
			for (T item : cupItem.getCompetitionItems())
				if (competition.equals(item.getCompetition()))
					items.add(item);
		genericRemoveItems(cupItemClass, items);
	}

	/**
	 * Marks all cup items of the kind as completely assigned.
	 */
	public <C extends CupAssociationHandler<?>> void markCompleted(Class<C> cupItemClass) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (C cupItem : PersistenceProviderImpl.getInstance().getDatabaseObjects(cupItemClass, this, false))
			cupItem.setAssignmentCompleted(true);
	}

	/**
	 * Moves the item from its cup item to the given cup item, or to a new cup item made from it if
	 * the given one is null. The items depending on it are regrouped. The item's competition must
	 * be assigned to the cup.
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void assignItemToCupItem(T item, C cupItem,
			Class<C> cupItemClass, Similarity similarity) throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(true);
		Competition competition = item.getCompetition();
		if (!getAssignedCompetitions().contains(competition))
			throw new PersistenceException(KnownExceptions.COMP_NOT_ASSIGNED_CUP_P2, competition.getName(), getName());

		C oldCupItem = provider.getCupItem(this, cupItemClass, item);
		if (oldCupItem != null) {
			oldCupItem.removeCompItem(item);
			if (oldCupItem.getNoOfItems() == 0 && !oldCupItem.equals(cupItem))
				removeCupItem(oldCupItem);
		}
		if (cupItem == null)
			createCupItem(item, cupItemClass, similarity, true);
		else
			cupItem.addCompItem(item, similarity, true);
	}

	/**
	 * Adds a new item to all cups its competition is assigned to, see addItems.
	 */
	public static <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void addItemToCups(Class<C> cupItemClass,
			T item) throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (Cup cup : PersistenceProviderImpl.getInstance().getCupsOfCompetition(item.getCompetition()))
			cup.addItems(Collections.singletonList(item), cupItemClass, true);
	}

	/**
	 * Lets the cup items holding the item check it again after it was changed.
	 */
	public static <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void checkItemModificationForCups(
			Class<C> cupItemClass, T item) throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		provider.checkTransaction(true);
		for (Cup cup : provider.getCupsOfCompetition(item.getCompetition())) {
			C cupItem = provider.getCupItem(cup, cupItemClass, item);
			if (cupItem != null)
				cupItem.modifiedItem(item, true);
		}
	}

	/**
	 * Takes an item that is about to be deleted out of all cups, see genericRemoveItems.
	 */
	public static <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> void removeItemFromCups(T item,
			Class<C> cupItemClass) throws PersistenceException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		for (Cup cup : PersistenceProviderImpl.getInstance().getCupsOfCompetition(item.getCompetition()))
			cup.genericRemoveItems(cupItemClass, Collections.singletonList(item));
	}

	/**
	 * Two cups are equal when they have the same name.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Cup)
			return getName().equals(((Cup) obj).getName());
		return false;
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}
}
