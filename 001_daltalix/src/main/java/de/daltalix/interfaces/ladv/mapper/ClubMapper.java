/*
 * Converts a persisted club into the result-export club element, always typed as a club with
 * country "GER" whatever the source holds. The id is the club's external competition system id if
 * present, otherwise "APJ_" followed by the internal id, e.g. internal id 7 gives "APJ_7".
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.ladv.result.jaxb.ClubType;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.core.PersistenceException;

public class ClubMapper implements FormatMapper<Club, de.daltalix.interfaces.ladv.result.jaxb.Club> {

    @Override
    public de.daltalix.interfaces.ladv.result.jaxb.Club map(Club source, ExportContext context)
            throws PersistenceException {
        de.daltalix.interfaces.ladv.result.jaxb.Club result = new de.daltalix.interfaces.ladv.result.jaxb.Club();
        result.setType(ClubType.CLUB);
        result.setCountry("GER");
        String id = source.getExternalCompetitionSystemId();
        if (id == null) {
            id = "APJ_" + source.getId().getId().toString();
        }
        result.setId(id);
        result.setName(source.getName());
        return result;
    }
}
