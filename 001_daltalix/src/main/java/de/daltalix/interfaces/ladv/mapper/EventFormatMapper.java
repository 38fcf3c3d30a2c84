/*
 * Builds the event element for a discipline. Its event definition carries the attempt count, the
 * format type chosen by the context's UI export mapping, and a sub-format derived from that format
 * type. It also holds the individual or team type and the full and shortened names, and wind is
 * always off.
 */
package de.daltalix.interfaces.ladv.mapper;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.interfaces.exporthelper.ExportContext;
import de.daltalix.interfaces.exporthelper.FormatMapper;
import de.daltalix.interfaces.ladv.result.jaxb.Event;
import de.daltalix.interfaces.ladv.result.jaxb.EventFormatType;
import de.daltalix.interfaces.ladv.result.jaxb.EventSubFormatType;
import de.daltalix.interfaces.ladv.result.jaxb.EventType;
import de.daltalix.interfaces.ladv.result.jaxb.Eventdefinition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.core.PersistenceException;

public class EventFormatMapper implements FormatMapper<Disciplin, Event> {

    @Override
    public Event map(Disciplin source, ExportContext context) throws PersistenceException, ApjRuntimeException {
        Event result = new Event();
        result.setId("APJ_EVENT_" + source.getId().getId().toString());
        Eventdefinition eventDefinition = new Eventdefinition();
        eventDefinition.setAttempts(source.getMaxAttempts());
        EventFormatType formatType = context.getUiExportMapping().getEventFormatType(source);
        eventDefinition.setFormattype(formatType);
        EventSubFormatType subFormatType = mapSubFormatType(formatType);
        eventDefinition.setSubformattype(subFormatType);
        if (source.isTeamResult()) {
            eventDefinition.setType(EventType.INDIVIDUALTEAM);
        } else {
            eventDefinition.setType(EventType.INDIVIDUAL);
        }
        String name = source.getName();
        eventDefinition.setName(name);

        // Soll maximal 10 Zeichen haben

        if (name.length() <= 10) {
            eventDefinition.setShortname(name);
        } else {
            // Names over 10 characters keep their first 9 and gain a dot, so the short name is
            // exactly 10 characters, e.g. "Weitsprung Zone" becomes "Weitsprun.".
            eventDefinition.setShortname(name.substring(0, 9) + ".");
        }

        eventDefinition.setWind(false);

        result.setEventdefinition(eventDefinition);
        return result;
    }

    /**
     * POINTS has no sub-format and returns null, as does any format type not listed in the switch.
     * METRIC maps to metres with centimetres and TIME to the short time format.
     */
    private EventSubFormatType mapSubFormatType(EventFormatType formattype) {
        switch (formattype) {
        case POINTS:
            return null;
        case METRIC:
            return EventSubFormatType.METERWITHCM;
        case TIME:
            return EventSubFormatType.TIMESHORT;
        }
        return null;
    }
}
