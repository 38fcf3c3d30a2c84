package de.daltalix.interfaces.exporthelper.errorhandling;

/**
 * Why an athlete could be exported only in part.
 */
public enum AthleteParseErrorReason {
	YEAR_OF_BIRTH_MISSING,
	GENDER_MISSING
}
