/*
 * Pairs a display pattern string with a flag that says whether lower values rank better. It
 * predefines pattern constants and shared instances, and two units are equal when both the pattern
 * and the flag match.
 */
package de.daltalix.junior.businessobjects;

public class ResultUnit {
	public static String UNIT_PATTERN_METER = "$(.2)m";
	public static String UNIT_PATTERN_CENTIMETER = "$(*100|.0)cm";
	public static String UNIT_PATTERN_TIME_SHORT = "$(.2)s";
	public static String UNIT_PATTERN_TIME_LONG = "$(/60|.0):$(%60|.2|.-2)";
	/**
	 * Built by joining the short and long time patterns into one conditional pattern; no shared
	 * instance below uses it.
	 */
	public static String UNIT_PATTERN_TIME_DYN = 
			"$?($(/60|.0)|0|" + 
			UNIT_PATTERN_TIME_SHORT + "|" +
			UNIT_PATTERN_TIME_LONG + ")";
	public static String UNIT_PATTERN_POINTS = "$(.0)$P";
	public static String UNIT_PATTERN_DECIMAL_POINTS = "$(.2)$P";
	public static String UNIT_PATTERN_INTEGER = "$(.0)";
	/**
	 * RANK and INTEGER share this pattern string, so equals and hashCode tell them apart only
	 * through the ranking flag.
	 */
	public static String UNIT_PATTERN_RANK = UNIT_PATTERN_INTEGER;
	public static String UNIT_PATTERN_AGECLASS = "$?($(a|.0)|$(|.0)|W$(.0))|M$(a|.0)";

	public static ResultUnit RANK = new ResultUnit (UNIT_PATTERN_RANK, true);
	public static ResultUnit INTEGER = new ResultUnit (UNIT_PATTERN_INTEGER, false);
	public static ResultUnit POINTS = new ResultUnit (UNIT_PATTERN_POINTS, false);
	public static ResultUnit TIME_LONG = new ResultUnit (UNIT_PATTERN_TIME_LONG, true);
	public static ResultUnit AGE_CLASS = new ResultUnit (UNIT_PATTERN_AGECLASS, false);
	
	private String patternString;
	
	/**
	 * Boxed, but both constructors always assign it from a value, so hashCode can call it without
	 * a null check.
	 */
	Boolean lowerValuesAreBetterRank;

	public ResultUnit(String patternString, boolean lowerValuesAreBetterRank) {
		super();
		this.patternString = patternString;
		this.lowerValuesAreBetterRank = lowerValuesAreBetterRank;
	}

	public ResultUnit(ResultUnit unit) {
		this.patternString = unit.getPatternString();
		this.lowerValuesAreBetterRank = unit.lowerValuesAreBetterRank;
	}

	public String getPatternString() {
		return patternString;
	}
	
	public boolean lowerValuesAreBetterRank() {
		return this.lowerValuesAreBetterRank;
	}

	/**
	 * Compares the pattern strings first, then boxes the other unit's flag and compares it with
	 * this one. A null pattern in this unit would throw here.
	 */
	@Override
	public boolean equals(Object oth) {
		if(oth instanceof ResultUnit) {
			return this.patternString.equals(((ResultUnit) oth).getPatternString()) &&
					Boolean.valueOf(((ResultUnit) oth).lowerValuesAreBetterRank()).equals(this.lowerValuesAreBetterRank);
		}
		return false;
	}

	/**
	 * XOR of the two hashes, built from the same fields that equals compares, so equal units get
	 * equal hash codes.
	 */
	@Override
	public int hashCode() {
		return this.patternString.hashCode() ^ this.lowerValuesAreBetterRank.hashCode();
	}
}
