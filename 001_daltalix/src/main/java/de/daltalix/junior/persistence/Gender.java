/*
 * Converts between the stored gender and the SOAP GenderType: NA and any unmatched SOAP value both
 * map to the "not specified" value of the other side.
 */
package de.daltalix.junior.persistence;

import de.daltalix.daltalix.junior.GenderType;

public enum Gender {
	NA,

	MALE,

	FEMALE;

	public GenderType getSoapType() {
		switch (this) {
		case MALE:
			return GenderType.MALE;
		case FEMALE:
			return GenderType.FEMALE;
		default:
			return GenderType.NOT_SPECIFIED;
		}
	}

	public static Gender fromSoapType(GenderType gender) {
		switch (gender) {
		case MALE:
			return MALE;
		case FEMALE:
			return FEMALE;
		default:
			return NA;
		}
	}
}
