package de.daltalix.junior.uistorage;

import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.cup.Cup;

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
 * A named collection of ids stored for a cup.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name="CupIdCollection")
// Not shared, like the root: its cache setting does not reach the subclasses of a table-per-class
// hierarchy, and a shared copy would lose its reference in read-only transactions.
@Cacheable(false)
public class CupIdCollection extends AbstractIdCollection
{
	@XmlIDREF
	@ManyToOne
	@JoinColumn(name="CUP_ID")
	private Cup cup;
	
	protected CupIdCollection()
	{
		//	Used by persistence service; Don't remove
	}
	
	public CupIdCollection(Cup cup, String name, List<ID> ids)
	{
		super(name, ids);
		this.cup = cup;
	}
	
	public Cup getCup()
	{
		return cup;
	}
	
	@Override
	public Competition getCompetition()
	{
		throw new RuntimeException("getCompetition() not implemented in CupIdCollection"); //$NON-NLS-1$
	}
}
