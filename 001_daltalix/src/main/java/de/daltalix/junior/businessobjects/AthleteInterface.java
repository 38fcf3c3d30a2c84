package de.daltalix.junior.businessobjects;

import de.daltalix.daltalix.junior.GenderType;

/**
 * An athlete of a competition or of a cup.
 */
public interface AthleteInterface extends IDObject {

	public Integer getYearOfBirth();

	public GenderType getGender();
}
