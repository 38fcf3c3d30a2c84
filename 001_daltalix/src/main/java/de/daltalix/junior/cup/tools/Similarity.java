package de.daltalix.junior.cup.tools;

/**
 * How well an item of a competition fits an item of a cup.
 */
public enum Similarity {
	PERFECT_MATCH,
	SIMILAR,
	DIFFERENT
}
