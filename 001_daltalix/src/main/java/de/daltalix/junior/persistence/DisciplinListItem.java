/*
 * Pairs a listed athlete or team with its persisted DisciplinList slot and forwards the slot's id,
 * competition, discipline, heat, position, version and setters to that slot. Disciplin.getResult
 * iterates these items to build its rows. Equality and hash code depend only on the slot, so two
 * items holding different athletes in one slot are equal.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.persistence.core.PersistenceException;

public class DisciplinListItem implements IDisciplinList {

	private AbstractAthlete abstractAthlete;
	
	private DisciplinList disciplinList;

	public AbstractAthlete getAbstractAthlete() {
		return abstractAthlete;
	}

	public DisciplinListItem ( AbstractAthlete abstractAthlete, DisciplinList disciplinList ) {
		this.disciplinList = disciplinList;
		this.abstractAthlete = abstractAthlete;
	}
	
	@Override
	public ID getId() {
		return disciplinList.getId();
	}

	@Override
	public Competition getCompetition() {
		return disciplinList.getCompetition();
	}

	@Override
	public Disciplin getDisciplin() {
		return disciplinList.getDisciplin();
	}

	@Override
	public int getHeatNo() {
		return disciplinList.getHeatNo();
	}

	@Override
	public int getPosInHeat() {
		return disciplinList.getPosInHeat();
	}

	@Override
	public void setHeatNo(int heatNo) throws PersistenceException {
		disciplinList.setHeatNo(heatNo);
	}

	@Override
	public void setPosInHeat(int posInHeat) throws PersistenceException {
		disciplinList.setPosInHeat(posInHeat);
	}

	@Override
	public boolean equals(Object obj) {
		if ( obj instanceof DisciplinListItem ) {
			return disciplinList.equals( ((DisciplinListItem)obj).disciplinList );
		}
		else
			return false;
	}

	@Override
	public int getVersion() {
		return disciplinList.getVersion();
	}

	@Override
	public int hashCode() {
		return disciplinList.hashCode();
	}
	
	/**
	 * Prints heat and position followed by the name of the athlete's team, e.g. "(2/4) " plus that
	 * name, so abstractAthlete.getTeam() must not return null.
	 */
	@Override
	public String toString() {
		// fixme: replace by format
		return "(" + disciplinList.getHeatNo() + "/" + disciplinList.getPosInHeat() + ") " + abstractAthlete.getTeam().getName();
	}

	/**
	 * Joins the athlete's name and the slot name, e.g. the name followed by ":2_4" for heat 2,
	 * position 4.
	 */
	@Override
	public String getName() {
		return abstractAthlete.getName() + ":" + disciplinList.getName();
	}
}
