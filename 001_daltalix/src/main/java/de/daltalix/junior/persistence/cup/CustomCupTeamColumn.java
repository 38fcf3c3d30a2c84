package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CupItemType;

import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A custom column for the teams of a cup.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "TeamCupCol")
public class CustomCupTeamColumn extends CustomCupColumn {

	/**
	 * Used by jpa
	 */
	protected CustomCupTeamColumn() {
	}

	@Override
	protected CupItemType getItemType() {
		return CupItemType.TEAM;
	}
}
