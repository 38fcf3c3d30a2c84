package de.daltalix.interfaces.exporthelper.errorhandling;

/**
 * Why a discipline could be exported only in part.
 */
public enum DisciplineParseErrorReason {
	INVALID_AGE_CLASS
}
