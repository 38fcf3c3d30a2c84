package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.daltalix.junior.CustomColumnType;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.persistence.jaxb.IDAdapter;
import de.daltalix.junior.tools.CharTool;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.config.CacheIsolationType;

/**
 * A column of user defined information on the items of a cup. The columns of a cup are ordered by
 * their order index, which starts at 1.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "CustomCupColumn")
@Cache(isolation = CacheIsolationType.ISOLATED)
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class CustomCupColumn implements ApjDataBaseObject {

	@XmlAttribute
	@XmlID
	@XmlJavaTypeAdapter(IDAdapter.class)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE)
	private Long id = 0L;

	@XmlIDREF
	@ManyToOne
	@JoinColumn(name = "CUP_ID")
	private Cup cup;

	@Column(name = "NAME")
	private String name;

	@Column(name = "ORDERINDEX")
	private Integer orderIndex;

	/**
	 * Used by jpa
	 */
	protected CustomCupColumn() {
	}

	protected CustomCupColumn(Cup cup, String name, Integer orderIndex) throws PersistenceException {
		this.cup = cup;
		setName(name);
		this.orderIndex = orderIndex;
	}

	/**
	 * The kind of cup item the column belongs to.
	 */
	protected abstract CupItemType getItemType();

	@Override
	public ID getId() {
		return new ID(id);
	}

	public Cup getCup() {
		return cup;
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
			throw new PersistenceException(KnownExceptions.EMPTY_COL_NAME);
		this.name = cleanName;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	/**
	 * With shiftOtherColumns the column moves to the new place and the columns in between move up
	 * or down by one, so the indices stay 1..n without gaps; a new index beyond that range is
	 * moved to its end. Without it only this column's index is set.
	 */
	public void setOrderIndex(Integer orderIndex, boolean shiftOtherColumns) throws PersistenceException {
		if (shiftOtherColumns) {
			PersistenceProvider provider = PersistenceProviderImpl.getInstance();
			provider.checkTransaction(true);
			int highestIndex = provider.getHighestOrderIndexForCupAthCol(cup);
			if (orderIndex > highestIndex)
				orderIndex = highestIndex;
			if (orderIndex < 1)
				orderIndex = 1;
			// close the gap at the old place, then open one at the new place
			provider.shiftOrderIndexForCupAthCol(this.orderIndex + 1, cup, -1);
			provider.shiftOrderIndexForCupAthCol(orderIndex, cup, 1);
		}
		this.orderIndex = orderIndex;
	}

	@Override
	public Competition getCompetition() {
		throw new RuntimeException("getCompetition() not implemented in CustomCupColumn"); //$NON-NLS-1$
	}

	public CustomColumnType getSoapType() {
		CustomColumnType result = new CustomColumnType();
		result.setColumnID(getId().getSoapId());
		result.setName(getName());
		result.setOrderIndex(getOrderIndex());
		result.setItemType(getItemType());
		return result;
	}

	/**
	 * Two columns are equal if they are of the same kind and have the same name in the same cup.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj.getClass().equals(getClass())) {
			CustomCupColumn other = (CustomCupColumn) obj;
			return cup.equals(other.cup) && getName().equals(other.getName());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getName().hashCode() ^ cup.hashCode();
	}
}
