/*
 * Enumerates the three result print variants: DEFAULT, TIME and LANES.
 */
package de.daltalix.webclient.documents;

public enum PrintResultType {
    DEFAULT,
    TIME,
    LANES
}
