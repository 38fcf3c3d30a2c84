/*
 * Builds a final-round element for one discipline. The event element comes from the context's
 * event mapper, and the age class is translated from the discipline's age class name. Fixed round
 * flags and the competition date are then set, and results are attached last through
 * ResultMapper.mapResultsToRound. An unrecognised age class is recorded as an error on the context
 * and leaves the round's age class unset instead of aborting.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.exporthelper.errorhandling.DisciplineParseErrorReason;
import de.daltalix.interfaces.ladv.result.jaxb.CompositeEvent;
import de.daltalix.interfaces.ladv.result.jaxb.Round;
import de.daltalix.interfaces.ladv.result.jaxb.RoundType;
import de.daltalix.interfaces.ladv.v07.jaxb.AgeCode;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.core.PersistenceException;

public class DisciplineFormatMapper implements FormatMapper<Disciplin, Round> {

    @Override
    public Round map(Disciplin source, ExportContext context) throws PersistenceException, ApjRuntimeException {
        Round result = new Round();
        result.setEvent(context.getEventMapper().pushItem(source));

        AgeClass ageClass = source.getAgeClass();
        AgeCode ageCode = mapAgeClass(ageClass);
        if (ageCode != null) {
            result.setAgeclass(ageCode.value());
        } else {
            context.addError().addDisciplineParseError(DisciplineParseErrorReason.INVALID_AGE_CLASS, source);
        }

        result.setIndoor(false);
        result.setCompositeevent(CompositeEvent.NO);
        result.setStartofeventdate(context.getCompetitionDate());
        result.setFinalresult(false);
        // EventFormatMapper prefixes a discipline's id with "APJ_EVENT_", so the two ids differ:
        // e.g. id 5 gives "APJ_5" here and "APJ_EVENT_5" there.
        result.setId("APJ_" + source.getId().getId().toString());
        result.setName(source.getName());
        result.setRoundtype(RoundType.FINAL);

        ResultMapper.mapResultsToRound(result, source, context);

        return result;
    }

    /**
     * Matches the name exactly and case-sensitively. Both "U08" and "U8" map to TU_8, and a null
     * age class or any other name, such as "u12" or "U16", returns null.
     */
    private AgeCode mapAgeClass(AgeClass ageClass) {
        if (ageClass == null) {
            return null;
        }

        final String name = ageClass.getName();

        if ("U12".equals(name)) {
            return AgeCode.TU_12;
        } else if ("U10".equals(name)) {
            return AgeCode.TU_10;
        } else if ("U08".equals(name) || "U8".equals(name)) {
            return AgeCode.TU_8;
        } else if ("U14".equals(name)) {
            return AgeCode.MJU_14;
        }
        return null;
    }
}
