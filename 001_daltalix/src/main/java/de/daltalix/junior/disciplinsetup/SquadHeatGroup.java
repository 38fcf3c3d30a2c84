package de.daltalix.junior.disciplinsetup;

import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.Squad;

import java.util.Objects;

/**
 * The heats a squad occupies in the participant list of a discipline. A null squad stands for
 * all participants of a discipline whose squads share one heat, or for participants without a
 * squad. Two groups are equal when discipline and squad are equal, so a set keeps each group
 * once.
 */
public class SquadHeatGroup {

	private final Disciplin disciplin;

	private final Squad squad;

	public SquadHeatGroup(Disciplin disciplin, Squad squad) {
		this.disciplin = disciplin;
		this.squad = squad;
	}

	public Disciplin getDisciplin() {
		return disciplin;
	}

	public Squad getSquad() {
		return squad;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SquadHeatGroup) {
			SquadHeatGroup o = (SquadHeatGroup) obj;
			return Objects.equals(disciplin, o.disciplin) && Objects.equals(squad, o.squad);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(disciplin, squad);
	}
}
