package de.daltalix.junior.uistorage;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;

import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * A named collection of ids stored for a competition.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name="CompetitionIdCollection")
// Not shared, like the root: its cache setting does not reach the subclasses of a table-per-class
// hierarchy, and a shared copy would lose its reference in read-only transactions.
@Cacheable(false)
public class CompetitionIdCollection extends AbstractIdCollection
{
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name="COMP_ID")
	private Competition competition;
	
	protected CompetitionIdCollection()
	{
		//	Used by persistence service; Don't remove
	}
	
	public CompetitionIdCollection(Competition competition, String name, List<ID> ids)
	{
		super(name, ids);
		this.competition = competition;
	}
	
	@Override
	public Competition getCompetition()
	{
		return competition;
	}
}
