package de.daltalix.junior.persistence.cup;

import de.daltalix.daltalix.junior.CupItemType;

import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A custom column for the age classes of a cup.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "AgeCupCol")
public class CustomCupAgeClassColumn extends CustomCupColumn {

	/**
	 * Used by jpa
	 */
	protected CustomCupAgeClassColumn() {
	}

	@Override
	protected CupItemType getItemType() {
		return CupItemType.AGE_CLASS;
	}
}
