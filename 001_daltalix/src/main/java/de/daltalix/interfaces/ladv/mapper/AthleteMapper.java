/*
 * Converts a persisted athlete into the result-export athlete element, filling club and team
 * through the context's club and team mappers and the remaining fields directly from the source. A
 * missing year of birth or a gender that cannot be mapped does not stop the mapping: each is
 * reported on the context's error collector and the field is left unset, so one call can record
 * two errors for the same athlete.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.exporthelper.errorhandling.AthleteParseErrorReason;
import de.daltalix.interfaces.ladv.result.jaxb.Sex;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.Set;

public class AthleteMapper implements FormatMapper<Athlete, de.daltalix.interfaces.ladv.result.jaxb.Athlete> {

    @Override
    public de.daltalix.interfaces.ladv.result.jaxb.Athlete map(Athlete source, ExportContext context)
            throws PersistenceException, ApjRuntimeException {
        de.daltalix.interfaces.ladv.result.jaxb.Athlete result = new de.daltalix.interfaces.ladv.result.jaxb.Athlete();
        Club club = source.getClub();
        if (club != null) {
            result.setClub(context.getClubMapper().pushItem(club));
        }
        Team team = source.getTeam();
        if (team != null) {
            result.setTeam(context.getTeamMapper().pushItem(team));
        }
        result.setForename(source.getForeName());
        result.setLastname(source.getSurName());
        Integer yearOfBirth = source.getYearOfBirth();
        if (yearOfBirth != null) {
            result.setYearofbirth(yearOfBirth);
        } else {
            context.addError().addAthleteParseError(AthleteParseErrorReason.YEAR_OF_BIRTH_MISSING, source);
        }
        // Prefers the external competition system id; otherwise builds one from the internal id,
        // e.g. internal id 42 gives "APJ_42".
        String id = source.getExternalCompetitionSystemId();
        if (id == null) {
            id = "APJ_" + source.getId().getId().toString();
        }
        result.setId(id);
        // Only one bib is exported. With several assigned, the one taken is whichever the set's
        // iterator yields first; with none, number 0 is written.
        Set<Bib> assignedBibs = source.getAssignedBibs();
        if (!assignedBibs.isEmpty()) {
            result.setNumber(assignedBibs.iterator().next().getBib());
        } else {
            result.setNumber(0);
        }
        Sex sex = genderToSex(source.getGender());
        if (sex != null) {
            result.setSex(sex);
        } else {
            context.addError().addAthleteParseError(AthleteParseErrorReason.GENDER_MISSING, source);
        }
        return result;
    }

    private Sex genderToSex(GenderType gender) {
        // Any constant other than MALE or FEMALE yields null, which the caller reports as
        // GENDER_MISSING. A null gender also yields null.
        if (gender == null) {
            return null;
        }
        switch (gender) {
        case MALE:
            return Sex.M;
        case FEMALE:
            return Sex.W;
        default:
            return null;
        }
    }
}
