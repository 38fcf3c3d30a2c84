package de.daltalix.junior.persistence.cup;

/**
 * A cup item that counts the competitions it took part in.
 */
public interface ParticipationChecker {

	public boolean hasAtLeastCupParticipations(Integer minumumNumber);

	public Integer getNumberOfParticipations();
}
