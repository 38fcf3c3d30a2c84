/*
 * Turns a persisted team into an export Club of type TEAM with a fixed country code, and reuses
 * the team's external competition system id when it has one.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.ladv.result.jaxb.Club;
import de.daltalix.interfaces.ladv.result.jaxb.ClubType;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;

public class TeamMapper implements FormatMapper<Team, Club>{

	@Override
	public Club map(Team source, ExportContext context) throws PersistenceException {
		Club result = new Club();
		result.setType(ClubType.TEAM);
		result.setCountry("GER");
		String id;
		// Without an external id, the internal id gets an "APJ_" prefix, the same prefix
		// ResultMapper puts on result ids.
		if ((id = source.getExternalCompetitionSystemId()) == null) {
			id = "APJ_" + source.getId().getId().toString();
		}
		result.setId(id);
		result.setName(source.getName());
		return result;
	}

}
