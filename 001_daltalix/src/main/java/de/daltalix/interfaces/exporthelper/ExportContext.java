/*
 * Holds the state for one export job: six ItemMappers, each built from the FormatMapper passed in
 * and handed this context, plus the UI export mapping and the competition date. The caller builds
 * one context per job and reaches the mappers through the getters, so every mapper of the job
 * shares the same context. Errors go into a single ErrorCollector that is created only on the
 * first call to addError. Whether that collector exists is the job's error flag.
 */
package de.daltalix.interfaces.exporthelper;

import de.daltalix.interfaces.exporthelper.errorhandling.ErrorCollector;
import de.daltalix.interfaces.ladv.UIInfoExportMapping;
import de.daltalix.interfaces.ladv.result.jaxb.Club;
import de.daltalix.interfaces.ladv.result.jaxb.Event;
import de.daltalix.interfaces.ladv.result.jaxb.Round;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.Team;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This bundles all state and completion to an export job in a single class.
 * So its possible to export several objects of the same type 
 * which require a mapping and uniquification over all of them.
 * 
 *
 */
public class ExportContext {
	private ItemMapper<Athlete,de.daltalix.interfaces.ladv.result.jaxb.Athlete> athleteMapper;
	private ItemMapper<Team,Club> teamMapper;
	private ItemMapper<de.daltalix.junior.persistence.Club,Club> clubMapper;
	private ItemMapper<Disciplin, Round> disciplineMapper;
	private ItemMapper<ResultAggregator, Round> resAggMapper;
	private ItemMapper<Disciplin, Event> eventMapper;
	private UIInfoExportMapping uiExportMapping;
	//error handling
	private ErrorCollector errorCollector=null;
	private XMLGregorianCalendar competitionDate;
	
	public ExportContext(FormatMapper<Athlete, de.daltalix.interfaces.ladv.result.jaxb.Athlete> athleteFormatMapper,
			FormatMapper<Team, Club> teamFormatMapper,
			FormatMapper<de.daltalix.junior.persistence.Club, Club> clubFormatMapper,
			FormatMapper<Disciplin, Round> disciplineFormatMapper,
			FormatMapper<ResultAggregator, Round> resAggFormatMapper,
			FormatMapper<Disciplin, Event> eventFormatMapper,
			UIInfoExportMapping uiExportMapping,
			XMLGregorianCalendar competitionDate) {
		// The mappers are built and given this context before uiExportMapping and competitionDate
		// are assigned, so anything a mapper reads from the context while it is being constructed
		// still sees those two as null.
		this.athleteMapper=new ItemMapper<Athlete, de.daltalix.interfaces.ladv.result.jaxb.Athlete>(athleteFormatMapper,this);
		this.teamMapper=new ItemMapper<Team, Club>(teamFormatMapper,this);
		this.clubMapper=new ItemMapper<de.daltalix.junior.persistence.Club, Club>(clubFormatMapper,this);
		this.disciplineMapper=new ItemMapper<Disciplin, Round>(disciplineFormatMapper,this);
		this.resAggMapper=new ItemMapper<ResultAggregator, Round>(resAggFormatMapper,this);
		this.eventMapper=new ItemMapper<Disciplin, Event>(eventFormatMapper,this);
		this.uiExportMapping=uiExportMapping;
		this.competitionDate=competitionDate;
	}
	
	public ItemMapper<Athlete, de.daltalix.interfaces.ladv.result.jaxb.Athlete> getAthleteMapper() {
		return athleteMapper;
	}
	public ItemMapper<Team, Club> getTeamMapper() {
		return teamMapper;
	}
	public ItemMapper<de.daltalix.junior.persistence.Club, Club> getClubMapper() {
		return clubMapper;
	}
	public ItemMapper<Disciplin, Round> getDisciplineMapper() {
		return disciplineMapper;
	}
	public ItemMapper<ResultAggregator, Round> getResAggMapper() {
		return this.resAggMapper;
	}
	public ItemMapper<Disciplin, Event> getEventMapper() {
		return this.eventMapper;
	}
	
	public UIInfoExportMapping getUiExportMapping() {
		return uiExportMapping;
	}

	/**
	 * returns the errorcollector to add an error to, creating it if needed
	 * @return the errorcollector
	 */
	public ErrorCollector addError() {
		// The collector is created lazily, so every later call returns the same instance and
		// errors keep accumulating in one place.
		if (this.errorCollector==null) {
			this.errorCollector = new ErrorCollector();
		}
		return this.errorCollector;
	}
	
	public boolean hasErrors() {
		// This is true once addError has been called, whatever was or was not then added to the
		// collector.
		if (this.errorCollector!=null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null when addError was never called, so callers should check hasErrors first.
	 */
	public ErrorCollector getErrorCollector() {
		return this.errorCollector;
	}

	/**
	 * Returns the calendar reference given to the constructor, not a copy.
	 */
	public XMLGregorianCalendar getCompetitionDate() {
		return this.competitionDate;
	}
}
