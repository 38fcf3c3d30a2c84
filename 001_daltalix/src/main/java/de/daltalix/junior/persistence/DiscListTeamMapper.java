/*
 * Persists the link between one team and one place in a discipline's participant list, as the team
 * variant of DiscListMapper. Both references are written to XML as IDREFs and the mapper's own id
 * is left out of XML. Competition and name are derived from the linked objects rather than stored,
 * so both references must be set before those methods are called.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.NoAPJUiInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * Assigns a team to its place in the participant list of a discipline.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "DISCTEAMMAP")
@Cache(isolation = CacheIsolationType.ISOLATED)
@NoAPJUiInfo
public class DiscListTeamMapper extends DiscListMapper {

	/**
	 * Kept out of XML; in the database it is assigned from the provider's id table.
	 */
	@XmlTransient
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "DISCLIST_ID")
	private DisciplinList discList;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "TEAM_ID")
	private Team team;

	/**
	 * Leaves discList and team null.
	 */
	DiscListTeamMapper() {
	}

	public DiscListTeamMapper(DisciplinList discList, Team team) {
		this.discList = discList;
		this.team = team;
	}

	@Override
	public DisciplinList getDisciplineList() {
		return discList;
	}

	public Team getTeam() {
		return team;
	}

	@Override
	public ID getId() {
		return new ID(id);
	}

	@Override
	public Competition getCompetition() {
		// Taken from the list place rather than the team, so the mapper counts as part of its
		// discipline list's competition.
		return discList.getCompetition();
	}

	/**
	 * The participant's name and the list place, e.g. the name followed by ":2_5".
	 */
	@Override
	public String getName() {
		// Throws NullPointerException if either reference is null, as after the no-argument
		// constructor.
		return new StringBuilder().append(team.getName()).append(":").append(discList.getName()).toString();
	}
}
