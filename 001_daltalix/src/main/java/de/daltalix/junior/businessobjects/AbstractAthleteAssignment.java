package de.daltalix.junior.businessobjects;

import de.daltalix.junior.persistence.core.ApjDataBaseObject;

/**
 * Something a result can be assigned to: an athlete, a team or a bib.
 */
public interface AbstractAthleteAssignment extends ApjDataBaseObject {

}
