/*
 * Measures how far apart two strings are with a shared metric after normalizing both, and grades a
 * distance as a perfect match, similar or different against one threshold.
 */
package de.daltalix.junior.cup.tools;

import de.daltalix.tools.thirdParty.JaroWinklerDistance;

public class SimilarityHelper {

    private static final JaroWinklerDistance metric=new JaroWinklerDistance(0.7,4);

	public static final double SIM_THRESHOLD = 0.15;
	
	public static boolean isSimilar(String s1, String s2) {
		if (getDistance(s1, s2)<=SIM_THRESHOLD) {
			return true;
		}
		return false;
	}
	
	private static String preprocessString(String s){
		// Upper-casing comes first, so lower-case umlauts are spelled out too; Müller and MUELLER
		// both become MUELLER.
		return s.toUpperCase()
				.replace("Ä", "AE")
				.replace("Ö", "OE")
				.replace("Ü", "UE");		
	}

    public static double getDistance(String s1, String s2) {
    			
    	return metric.distance(preprocessString(s1), preprocessString(s2));
    }
    
    public static double addMetric(double m1, double m2){
    	// Combines two distances as a Euclidean length: 0.1 and 0.1 give about 0.141, which is
    	// still within SIM_THRESHOLD.
    	return Math.sqrt(m1*m1+m2*m2);
    }
    
    public static Similarity getSimilarityFromDistance(Double distance){
    	if (distance==0){
    		return Similarity.PERFECT_MATCH;
    	}else if(distance<=SIM_THRESHOLD){
    		return Similarity.SIMILAR;
    	}else{
    		return Similarity.DIFFERENT;
    	}
    }
}
