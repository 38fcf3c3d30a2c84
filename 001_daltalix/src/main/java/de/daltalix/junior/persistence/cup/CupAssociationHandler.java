package de.daltalix.junior.persistence.cup;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.junior.cup.tools.Similarity;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Collection;

/**
 * An item of a cup (cup age class, cup team, cup athlete) that groups items of type T from the
 * competitions of the cup, at most one per competition.
 *
 * @param <T>
 *            the competition item (age class, team, athlete)
 */
public interface CupAssociationHandler<T> extends ApjDataBaseObject {

	/**
	 * Sets up a new cup item of the cup with the data of the item. The item itself is not
	 * assigned.
	 */
	public void initFromBaseObject(Cup cup, T item) throws PersistenceException;

	@Override
	public String getName();

	public void setAssignmentCompleted(boolean completed);

	/**
	 * A copy of the assigned items.
	 */
	public Collection<T> getCompetitionItems() throws PersistenceException;

	/**
	 * Assigns the item. Anything but a perfect match opens the assignment for review again.
	 */
	public void addCompItem(T item, Similarity similarity, boolean doReassignment)
			throws PersistenceException, ApjRuntimeException;

	public void removeCompItem(T item) throws PersistenceException;

	public Cup getCup();

	/**
	 * Checks an assigned item again after it was changed.
	 */
	public void modifiedItem(T item, boolean doReassignment) throws ApjRuntimeException, PersistenceException;

	/**
	 * Assigns the item if it matches perfectly.
	 *
	 * @return 0.0 if assigned, the distance if only similar, 1.0 otherwise
	 */
	public double assignIfFits(T item, boolean doReassignment) throws ApjRuntimeException, PersistenceException;

	/**
	 * @return true if the item was assigned and is removed now
	 */
	public boolean removeIfContains(T item) throws PersistenceException;

	public int getNoOfItems();

	public void addCustomInfo(CustomCupColumn column, String value) throws PersistenceException, ApjRuntimeException;
}
