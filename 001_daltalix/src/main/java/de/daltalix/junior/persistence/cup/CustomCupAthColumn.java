/*
 * Athlete kind of custom cup column: the base class stores the cup, name and order index, and this
 * subclass only reports ATHLETE as the item type for the SOAP form. Because the base equals
 * compares classes, it never equals an age class column with the same name.
 */
package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CupItemType;
import de.daltalix.junior.persistence.core.PersistenceException;

import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A custom column for the athletes of a cup.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "AthCupCol")
public class CustomCupAthColumn extends CustomCupColumn {

	/**
	 * Used by jpa
	 */
	protected CustomCupAthColumn() {
	}

	public CustomCupAthColumn(Cup cup, String name, Integer orderIndex) throws PersistenceException {
		super(cup, name, orderIndex);
	}

	@Override
	protected CupItemType getItemType() {
		return CupItemType.ATHLETE;
	}
}
