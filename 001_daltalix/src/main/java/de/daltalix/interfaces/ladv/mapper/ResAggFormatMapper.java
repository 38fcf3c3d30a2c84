/*
 * Builds a final-round element for a result aggregator with the same fixed flags, competition date
 * and "APJ_"-prefixed id as discipline rounds, then attaches results through
 * ResultMapper.mapResultsToRound. Unlike the discipline round it sets no event or age class. Its
 * name comes from the context's UI export mapping, and when that mapping returns null the name
 * stays unset.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.ladv.result.jaxb.CompositeEvent;
import de.daltalix.interfaces.ladv.result.jaxb.Round;
import de.daltalix.interfaces.ladv.result.jaxb.RoundType;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.core.PersistenceException;

public class ResAggFormatMapper implements FormatMapper<ResultAggregator, Round> {

    @Override
    public Round map(ResultAggregator source, ExportContext context) throws PersistenceException, ApjRuntimeException {
        Round result = new Round();
        result.setIndoor(false);
        result.setStartofeventdate(context.getCompetitionDate());
        result.setCompositeevent(CompositeEvent.NO);
        result.setFinalresult(false);
        result.setId("APJ_" + source.getId().getId().toString());
        result.setRoundtype(RoundType.FINAL);
        String name = context.getUiExportMapping().getAggregatorName(source);
        if (name != null) {
            result.setName(name);
        }

        ResultMapper.mapResultsToRound(result, source, context);

        return result;
    }
}
