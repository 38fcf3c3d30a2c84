package de.daltalix.tools.thirdParty;

/**
 * Jaro-Winkler distance of two strings: 0 for equal strings, up to 1 for strings with nothing in
 * common. The work is done by the Apache Commons Text implementation, which boosts the Jaro
 * similarity above 0.7 for a common prefix of at most 4 characters (scaling 0.1).
 */
public class JaroWinklerDistance {

	private static final double BOOST_THRESHOLD = 0.7;
	private static final int PREFIX_SIZE = 4;

	private final org.apache.commons.text.similarity.JaroWinklerDistance delegate = new org.apache.commons.text.similarity.JaroWinklerDistance();

	/**
	 * Only the boost threshold 0.7 and the prefix size 4 are supported, the values the delegate
	 * works with.
	 */
	public JaroWinklerDistance(double boostThreshold, int prefixSize) {
		if (boostThreshold != BOOST_THRESHOLD || prefixSize != PREFIX_SIZE)
			throw new IllegalArgumentException("Only boost threshold " + BOOST_THRESHOLD + " and prefix size " + PREFIX_SIZE + " are supported");
	}

	public double distance(String s1, String s2) {
		return delegate.apply(s1, s2);
	}
}
