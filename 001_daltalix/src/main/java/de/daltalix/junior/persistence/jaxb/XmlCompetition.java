/*
 * Turns one competition into XML and XML back into a new competition. Export fills one list per
 * object kind through the persistence provider. It walks from the disciplines to the result
 * aggregators they feed, leaves out participants for a template, adds the UI infos of the
 * collected objects and marshals the result. Import unmarshals, persists every object with a new
 * key while it records the old-to-new key map, reconnects the aggregators, rewrites plain-id
 * references through that map and finally merges the competition. getStoredObjects gives both
 * directions the same set of objects and fixes the order in which import stores them.
 */
package de.daltalix.junior.persistence.jaxb;

import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.DiscListAthleteMapper;
import de.daltalix.junior.persistence.DiscListMapper;
import de.daltalix.junior.persistence.DiscListTeamMapper;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinePlace;
import de.daltalix.junior.persistence.DisciplinePlaceDisciplineMapper;
import de.daltalix.junior.persistence.GlobalParameter;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResAggInputMapperDisc;
import de.daltalix.junior.persistence.ResAggInputMapperResAgg;
import de.daltalix.junior.persistence.ResAggParameter;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultAthleteMapper;
import de.daltalix.junior.persistence.ResultBibMapper;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.ResultTeamMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.SquadDiscMapper;
import de.daltalix.junior.persistence.SquadScheduleItem;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.UiInfo;
import de.daltalix.junior.persistence.core.ApjDataBaseObject;
import de.daltalix.junior.persistence.core.NoAPJUiInfo;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProvider;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.uistorage.CompetitionIdCollection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML form of a whole competition: the competition and every stored object that belongs to
 * it. Objects refer to each other by their XML ids, which are their database keys. An import
 * stores all objects as new ones and then rewrites the ids that UI infos and id collections hold.
 */
@XmlRootElement
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlCompetition {

	/**
	 * The root object; import rejects XML that has none and stores it first, as getStoredObjects
	 * puts it at the head of the list.
	 */
	private Competition competition;
	/**
	 * Each list element is named after a single item, so a list is written as repeated sibling
	 * elements; an empty list writes no element at all.
	 */
	@XmlElement(name = "ageClass")
	private List<AgeClass> ageClasses = new ArrayList<AgeClass>();
	@XmlElement(name = "club")
	private List<Club> clubs = new ArrayList<Club>();
	@XmlElement(name = "squad")
	private List<Squad> squads = new ArrayList<Squad>();
	@XmlElement(name = "team")
	private List<Team> teams = new ArrayList<Team>();
	@XmlElement(name = "athlete")
	private List<Athlete> athletes = new ArrayList<Athlete>();
	@XmlElement(name = "bib")
	private List<Bib> bibs = new ArrayList<Bib>();
	@XmlElement(name = "globalParameter")
	private List<GlobalParameter> globalParameters = new ArrayList<GlobalParameter>();
	@XmlElement(name = "disciplin")
	private List<Disciplin> disciplines = new ArrayList<Disciplin>();
	@XmlElement(name = "disciplinList")
	private List<DisciplinList> disciplinLists = new ArrayList<DisciplinList>();
	@XmlElement(name = "discListAthleteMapper")
	private List<DiscListAthleteMapper> discListAthleteMappers = new ArrayList<DiscListAthleteMapper>();
	@XmlElement(name = "discListTeamMapper")
	private List<DiscListTeamMapper> discListTeamMappers = new ArrayList<DiscListTeamMapper>();
	@XmlElement(name = "result")
	private List<Result> results = new ArrayList<Result>();
	@XmlElement(name = "resultAthleteMapper")
	private List<ResultAthleteMapper> resultAthleteMappers = new ArrayList<ResultAthleteMapper>();
	@XmlElement(name = "resultTeamMapper")
	private List<ResultTeamMapper> resultTeamMappers = new ArrayList<ResultTeamMapper>();
	@XmlElement(name = "resultBibMapper")
	private List<ResultBibMapper> resultBibMappers = new ArrayList<ResultBibMapper>();
	@XmlElement(name = "resultLaneMapper")
	private List<ResultLaneMapper> resultLaneMappers = new ArrayList<ResultLaneMapper>();
	@XmlElement(name = "resultAggregator")
	private List<ResultAggregator> resultAggregators = new ArrayList<ResultAggregator>();
	@XmlElement(name = "resAggParameter")
	private List<ResAggParameter> resAggParameters = new ArrayList<ResAggParameter>();
	@XmlElement(name = "resAggInputMapperDisc")
	private List<ResAggInputMapperDisc> resAggInputMappersDisc = new ArrayList<ResAggInputMapperDisc>();
	@XmlElement(name = "resAggInputMapperResAgg")
	private List<ResAggInputMapperResAgg> resAggInputMappersResAgg = new ArrayList<ResAggInputMapperResAgg>();
	@XmlElement(name = "disciplinePlace")
	private List<DisciplinePlace> disciplinePlaces = new ArrayList<DisciplinePlace>();
	@XmlElement(name = "disciplinePlaceMapper")
	private List<DisciplinePlaceDisciplineMapper> disciplinePlaceMappers = new ArrayList<DisciplinePlaceDisciplineMapper>();
	@XmlElement(name = "squadDiscMapper")
	private List<SquadDiscMapper> squadDiscMappers = new ArrayList<SquadDiscMapper>();
	@XmlElement(name = "squadScheduleItem")
	private List<SquadScheduleItem> squadScheduleItems = new ArrayList<SquadScheduleItem>();
	/**
	 * Id collections and UI infos are left out of getStoredObjects; import stores them after all
	 * other objects, because they only name those objects by id.
	 */
	@XmlElement(name = "idCollection")
	private List<CompetitionIdCollection> idCollections = new ArrayList<CompetitionIdCollection>();
	/**
	 * Export fills this only for objects in getStoredObjects, so UI infos of objects outside the
	 * export are never written.
	 */
	@XmlElement(name = "uiInfo")
	private List<UiInfo> uiInfos = new ArrayList<UiInfo>();

	/**
	 * Only JAXB calls this; export builds the instance itself and sets the fields directly.
	 */
	XmlCompetition() {
		// Used by JAXB
	}

	/**
	 * Writes the competition as UTF-8 XML. A template leaves out the participants: clubs, teams,
	 * athletes, bibs, participant lists and results.
	 */
	public static void exportCompetition(ByteArrayOutputStream os, Competition competition, Boolean asTemplate)
			throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		// Import passes true here for a write transaction; export only needs to read.
		provider.checkTransaction(false);

		XmlCompetition xml = new XmlCompetition();
		xml.competition = competition;
		xml.ageClasses.addAll(provider.getDatabaseObjects(AgeClass.class, competition, false));
		xml.squads.addAll(provider.getDatabaseObjects(Squad.class, competition, false));
		xml.globalParameters.addAll(provider.getDatabaseObjects(GlobalParameter.class, competition, false));
		xml.disciplines.addAll(provider.getDatabaseObjects(Disciplin.class, competition, false));
		xml.disciplinePlaces.addAll(provider.getDatabaseObjects(DisciplinePlace.class, competition, false));
		xml.idCollections.addAll(provider.getDatabaseObjects(CompetitionIdCollection.class, competition, false));
		// Schedule items and discipline mappers are fetched through the exported squads and
		// disciplines, so only those of this competition are collected.
		for (Squad squad : xml.squads)
			xml.squadScheduleItems.addAll(provider.getScheduleItemsForSquad(squad));
		for (Disciplin disciplin : xml.disciplines) {
			xml.disciplinePlaceMappers.addAll(provider.getPlacesForDiscipline(disciplin));
			xml.squadDiscMappers.addAll(provider.getSquadList(disciplin));
		}

		// The aggregators of the competition are those fed, directly or through other aggregators,
		// by its disciplines. Cup aggregators belong to their cup and stay out.
		Set<ResultAggregator> aggregators = new LinkedHashSet<ResultAggregator>();
		// Breadth-first walk seeded with every discipline. If discipline D feeds aggregator A1 and
		// A1 feeds A2, A1 is found first and queued, then A2 is found through it. add returns
		// false for an aggregator already seen, so one reached twice or through a cycle is walked
		// only once. A cup aggregator is neither kept nor queued, so aggregators reached only
		// through it are not exported.
		Deque<ResultProvider> inputs = new ArrayDeque<ResultProvider>(xml.disciplines);
		while (!inputs.isEmpty()) {
			for (ResultAggregator output : provider.getConnectedResAggOutputs(inputs.poll())) {
				if (!output.isCupAggregator() && aggregators.add(output))
					inputs.add(output);
			}
		}
		// The set keeps discovery order, so aggregators are exported and later stored in that
		// order.
		xml.resultAggregators.addAll(aggregators);
		for (ResultAggregator aggregator : aggregators) {
			xml.resAggParameters.addAll(provider.getResAggParams(aggregator));
			xml.resAggInputMappersDisc.addAll(provider.getConnectedResAggInputMappersDisc(aggregator));
			xml.resAggInputMappersResAgg.addAll(provider.getConnectedResAggInputMappersResAgg(aggregator));
		}

		// A null flag counts as a full export.
		if (asTemplate == null || !asTemplate) {
			xml.clubs.addAll(provider.getDatabaseObjects(Club.class, competition, false));
			// Teams are reached through age classes, so a team belongs to the export only if its
			// age class does.
			for (AgeClass ageClass : xml.ageClasses)
				xml.teams.addAll(provider.getTeamsOfAgeClass(ageClass));
			xml.athletes.addAll(provider.getDatabaseObjects(Athlete.class, competition, false));
			for (Athlete athlete : xml.athletes)
				xml.bibs.addAll(provider.getBibsOfAthlete(athlete, null));
			for (Disciplin disciplin : xml.disciplines) {
				xml.disciplinLists.addAll(provider.getDisciplinList(disciplin));
				xml.results.addAll(provider.getResults(disciplin));
				xml.resultAthleteMappers.addAll(provider.getAthleteMappers(disciplin));
				xml.resultTeamMappers.addAll(provider.getTeamMappers(disciplin));
				xml.resultBibMappers.addAll(provider.getBibMappers(disciplin));
				xml.resultLaneMappers.addAll(provider.getLaneMappers(disciplin));
			}
			// Team and athlete mappers come back in one common list and are sorted by runtime
			// type; every mapper that is not a team mapper is taken as an athlete mapper.
			List<DiscListMapper> discListMappers = new ArrayList<DiscListMapper>();
			for (Team team : xml.teams)
				discListMappers.addAll(provider.getDisciplinList(team));
			for (Athlete athlete : xml.athletes)
				discListMappers.addAll(provider.getDisciplinList(athlete));
			for (DiscListMapper mapper : discListMappers) {
				if (mapper instanceof DiscListTeamMapper)
					xml.discListTeamMappers.add((DiscListTeamMapper) mapper);
				else
					xml.discListAthleteMappers.add((DiscListAthleteMapper) mapper);
			}
		}

		// UI infos are exported for the exported objects only
		for (ApjDataBaseObject obj : xml.getStoredObjects()) {
			// Classes marked with NoAPJUiInfo are skipped and their UI infos are not looked up.
			if (obj.getClass().getAnnotation(NoAPJUiInfo.class) == null)
				xml.uiInfos.addAll(provider.getUiInfos(obj));
		}

		try {
			// A new JAXB context is built on every call; the output is UTF-8 and indented.
			Marshaller marshaller = JAXBContext.newInstance(XmlCompetition.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(xml, os);
		} catch (JAXBException e) {
			// A JAXB failure while writing becomes an unchecked exception; the caller gets no
			// partial-data error.
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * Stores the competition of an export as a new competition with all its objects. A given name
	 * or date replaces the one of the export. Must be called inside a write transaction.
	 *
	 * @return the new competition
	 */
	public static Competition importCompetition(ByteArrayInputStream is, String name, Date date)
			throws PersistenceException, ApjRuntimeException {
		PersistenceProvider provider = PersistenceProviderImpl.getInstance();
		// Import writes, so a write transaction is required.
		provider.checkTransaction(true);

		XmlCompetition xml;
		try {
			// Parse errors and a root of another type both end as INVALID_IMPORT_CONTENT; any
			// other JAXB failure, such as building the context, is wrapped as a runtime exception.
			Object importObj = JAXBContext.newInstance(XmlCompetition.class).createUnmarshaller().unmarshal(is);
			if (!(importObj instanceof XmlCompetition))
				throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
			xml = (XmlCompetition) importObj;
		} catch (UnmarshalException e) {
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);
		} catch (JAXBException e) {
			throw new ApjRuntimeException(e);
		}
		// Well-formed XML without a competition element is rejected before anything is stored.
		if (xml.competition == null)
			throw new PersistenceException(KnownExceptions.INVALID_IMPORT_CONTENT);

		Competition newCompetition = xml.competition;
		// A null name or date keeps the value read from the XML.
		if (name != null)
			newCompetition.setName(name);
		if (date != null)
			newCompetition.setDate(date);

		// Every object gets a new key. The keys read from the XML are kept to rewrite the
		// references that are held as plain ids.
		Map<ID, ID> oldToNewIdMap = new HashMap<ID, ID>();
		// getStoredObjects returns a new list, so adding id collections and UI infos here does not
		// touch the fields. They are stored last.
		List<ApjDataBaseObject> storedObjects = xml.getStoredObjects();
		storedObjects.addAll(xml.idCollections);
		storedObjects.addAll(xml.uiInfos);
		for (ApjDataBaseObject obj : storedObjects) {
			// The old key must be read before persisting, because afterwards the object reports
			// its new key.
			ID oldId = obj.getId();
			provider.persistImportDBObject(obj);
			// A key of 0 gets no map entry, so a reference to it is not rewritten.
			if (oldId.getId() != 0)
				oldToNewIdMap.put(oldId, obj.getId());
		}
		// Aggregator inputs are connected through the provider only after every discipline and
		// aggregator has been stored.
		for (ResAggInputMapperDisc mapper : xml.resAggInputMappersDisc)
			provider.connectResultAggregator(mapper.getDisciplin(), mapper.getResultAggregator());
		for (ResAggInputMapperResAgg mapper : xml.resAggInputMappersResAgg)
			provider.connectResultAggregator(mapper.getInputResultAggregator(), mapper.getResultAggregator());
		// Rewriting waits until the loop above has finished, because only then does the map hold
		// the new key of every stored object.
		for (ApjDataBaseObject obj : storedObjects) {
			if (obj instanceof IdReferenceObject)
				((IdReferenceObject) obj).mapIds(oldToNewIdMap);
		}

		// The competition is merged last, after all its objects are stored and their references
		// rewritten.
		provider.mergeImportCompetition(newCompetition);
		return newCompetition;
	}

	/**
	 * The exported objects that are stored as they are, in the order they are stored on import,
	 * without the UI infos and id collections, which refer to them by id.
	 */
	private List<ApjDataBaseObject> getStoredObjects() {
		// The order below is the order in which import stores objects, and changing it changes
		// that order. Each object kind comes after the kinds it is listed with here; for example
		// age classes come before teams, athletes before bibs and disciplines before results.
		List<ApjDataBaseObject> result = new ArrayList<ApjDataBaseObject>();
		result.add(competition);
		result.addAll(ageClasses);
		result.addAll(clubs);
		result.addAll(squads);
		result.addAll(teams);
		result.addAll(athletes);
		result.addAll(bibs);
		result.addAll(globalParameters);
		result.addAll(disciplines);
		result.addAll(disciplinLists);
		result.addAll(discListAthleteMappers);
		result.addAll(discListTeamMappers);
		result.addAll(results);
		result.addAll(resultAthleteMappers);
		result.addAll(resultTeamMappers);
		result.addAll(resultBibMappers);
		result.addAll(resultLaneMappers);
		result.addAll(resultAggregators);
		result.addAll(resAggParameters);
		result.addAll(disciplinePlaces);
		result.addAll(disciplinePlaceMappers);
		result.addAll(squadDiscMappers);
		result.addAll(squadScheduleItems);
		return result;
	}
}
