/*
 * Persists one slot of a discipline's start list, given by discipline, heat number and position in
 * heat, and stamps it with a list version. The version comes from
 * Disciplin.getIncrementedVersionInTransaction, so creating a slot or changing its heat or
 * position needs a write transaction. Equality and hashing use discipline, heat and position, not
 * the id.
 */
package de.daltalix.junior.persistence;

import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.jaxb.IDAdapter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

@Entity(name="DisciplinList")
@Cache(
	isolation=CacheIsolationType.ISOLATED
)
@XmlType
@XmlAccessorType( XmlAccessType.FIELD )
@NoAPJUiInfo
public class DisciplinList implements IDisciplinList {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(
		strategy = GenerationType.TABLE
	)
	private Long id = 0L;
	
	/**
	 * Owning discipline; competition and version both come from it, and equals, hashCode and
	 * updateVersion dereference it, so it must not be null.
	 */
	@XmlIDREF
	@JoinColumn(name="DISCIPLIN")
	private Disciplin disciplin;
	
	@Column(name="HEATNO")
	private int heatNo;

	@Column(name="POSINHEAT")
	private int posInHeat;
	
	@Column (name="LIST_VERSION")
	private int listVersion = 0;	
	
	DisciplinList() {
	}
	
	public DisciplinList( Disciplin disciplin, int heatNo, int posInHeat ) throws PersistenceException {
		this.disciplin = disciplin;
		this.heatNo = heatNo;
		this.posInHeat = posInHeat;
		// Runs after the discipline is assigned, because updateVersion reads it.
		updateVersion();
	}

	private void updateVersion () throws PersistenceException {
		 listVersion = getDisciplin().getIncrementedVersionInTransaction( DisciplinList.class.getCanonicalName() );
	}
	
	@Override
	public int getVersion() {
		return listVersion;
	}

	@Override	
	public Disciplin getDisciplin() {
		return disciplin;
	}

	@Override
	public int getHeatNo() {
		return heatNo;
	}

	@Override
	public int getPosInHeat() {
		return posInHeat;
	}

	@Override
	public ID getId() {
		return new ID ( id );
	}

	/**
	 * Draws a new version only when the heat actually changes; setting the same number keeps the
	 * version.
	 */
	@Override
	public void setHeatNo(int heatNo) throws PersistenceException {
		if ( this.heatNo != heatNo )
			updateVersion();
		this.heatNo = heatNo;
	}

	/**
	 * Same rule as setHeatNo: an unchanged position keeps the version.
	 */
	@Override
	public void setPosInHeat(int posInHeat) throws PersistenceException {
		if ( this.posInHeat != posInHeat )
			updateVersion();
		this.posInHeat = posInHeat;
	}

	@Override
	public Competition getCompetition() {
		return getDisciplin().getCompetition();
	}

	@Override
	public boolean equals( Object obj ) {
		if ( obj instanceof DisciplinList ) {
			DisciplinList o = (DisciplinList)obj;
			
			if ( ! this.getDisciplin().equals( o.getDisciplin() ) )
				return false;

			if ( ! Integer.valueOf( this.getHeatNo() ).equals( o.getHeatNo() ) )
				return false;
			
			if ( ! Integer.valueOf( this.getPosInHeat() ).equals( o.getPosInHeat() ) )
				return false;
			
			return true;
		}
		else
			return false;
	}
	
	@Override 
	public int hashCode() {
		// XORs the three fields equals compares, so equal slots hash alike.
		return getDisciplin().hashCode() ^ getHeatNo() ^ getPosInHeat();
	}
	
	/**
	 * Heat 3, position 5 gives "3_5".
	 */
	@Override
	public String getName () {
		return String.valueOf(getHeatNo()) + "_" + String.valueOf( getPosInHeat() );
	}
}
