package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;

/**
 * A place in the participant list of a discipline: a heat and a position in that heat.
 */
public interface IDisciplinList extends ApjDataBaseObject {

	public Disciplin getDisciplin();

	public int getHeatNo();

	public int getPosInHeat();

	public void setHeatNo(int heatNo) throws PersistenceException;

	public void setPosInHeat(int posInHeat) throws PersistenceException;

	/**
	 * @return the list version of the discipline at the last change of this place
	 */
	public int getVersion();
}
