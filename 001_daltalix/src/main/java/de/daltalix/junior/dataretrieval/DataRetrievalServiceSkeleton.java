package de.daltalix.junior.dataretrieval;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.AggregatorTreeNodeType;
import de.daltalix.daltalix.junior.AmbiguousBibResultType;
import de.daltalix.daltalix.junior.AmbiguousResultType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AssignedResultType;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.AthleteWithoutValidResultType;
import de.daltalix.daltalix.junior.BibRankType;
import de.daltalix.daltalix.junior.BillingTeam;
import de.daltalix.daltalix.junior.ClubBillingInfoType;
import de.daltalix.daltalix.junior.ClubType;
import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.DisciplinType;
import de.daltalix.daltalix.junior.DisciplinePlaceType;
import de.daltalix.daltalix.junior.DisciplineScheduleItemType;
import de.daltalix.daltalix.junior.DuplicateSquadCustomNamesType;
import de.daltalix.daltalix.junior.ExceptionMessageType;
import de.daltalix.daltalix.junior.GetCompetitionsResponse1;
import de.daltalix.daltalix.junior.GlobalParametersType;
import de.daltalix.daltalix.junior.HeatParticipantsType;
import de.daltalix.daltalix.junior.InvalidParticipantType;
import de.daltalix.daltalix.junior.LanguageType;
import de.daltalix.daltalix.junior.LockType;
import de.daltalix.daltalix.junior.MissingRankType;
import de.daltalix.daltalix.junior.MissingResultType;
import de.daltalix.daltalix.junior.ParticipantRankType;
import de.daltalix.daltalix.junior.PosAssignmentsType;
import de.daltalix.daltalix.junior.PriceType;
import de.daltalix.daltalix.junior.RankingIssueType;
import de.daltalix.daltalix.junior.ResultAggregatorTemplateType;
import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.ResultTableType;
import de.daltalix.daltalix.junior.SquadDisciplinePlaceType;
import de.daltalix.daltalix.junior.SquadScheduleItemType;
import de.daltalix.daltalix.junior.SquadType;
import de.daltalix.daltalix.junior.StringSearchType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.daltalix.junior.TeamlessAthleteBilling;
import de.daltalix.daltalix.junior.UiInfoKey;
import de.daltalix.daltalix.junior.UiInfoKeyValuePair;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.exceptions.Languages;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AggregatorInterface;
import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.businessobjects.ResultTable;
import de.daltalix.junior.businessobjects.ResultTableRow;
import de.daltalix.junior.dataaquisition.DataAquisitionServiceSkeleton;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.DisciplinePlace;
import de.daltalix.junior.persistence.DisciplinePlaceDisciplineMapper;
import de.daltalix.junior.persistence.Gender;
import de.daltalix.junior.persistence.GlobalParameter;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultAthleteMapper;
import de.daltalix.junior.persistence.ResultBibMapper;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.ResultTeamMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.SquadScheduleItem;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.UiInfo;
import de.daltalix.junior.persistence.core.ApjDataBaseObjectWithCustomId;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;
import de.daltalix.junior.resultaggregators.AbstractResultAggregator;
import de.daltalix.junior.resultaggregators.TemplateAggregatorStore;
import de.daltalix.junior.tools.DefaultGlobalParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.jws.HandlerChain;
import javax.jws.WebService;
import javax.xml.ws.Holder;

/**
 * SOAP endpoint for reading competition data. Operation, message and element names come from the
 * port type. Every operation that reads the database runs in its own read transaction, which
 * inReadTransaction always rolls back, so nothing is ever written. Every error reaches the client as
 * the port type's ApException, whose detail carries the KnownExceptions id and parameters. Ids on
 * the wire are SOAP ids (ID.getSoapId()); an id of the wrong kind is reported as not found.
 */
@WebService(serviceName = "DataRetrievalService", portName = "DRSSOAP", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/", endpointInterface = "de.daltalix.daltalix.junior.DataRetrievalPortType")
@HandlerChain(file = "../HandlerChain.xml")
public class DataRetrievalServiceSkeleton implements DataRetrievalPortType {

	/**
	 * Holds the ambiguous bib test of the data acquisition service, which checkAmbiguousBibResults
	 * uses; the service keeps no state.
	 */
	private final DataAquisitionServiceSkeleton dataAquisition = new DataAquisitionServiceSkeleton();

	/**
	 * Athletes of the competition, or of all competitions without CompetitionID, that pass every
	 * given filter: TeamID (members of the team), AgeClassID (the age class of their team), Bib
	 * (an assigned bib with this number), DisciplinID (participants, or members of participating
	 * teams in a team discipline) and the name filters. Ordered by name.
	 * Errors: COMPETITION_NOT_FOUND, AGECLASS_ID_NOT_FOUND, TEAM_ID_NOT_FOUND, DISC_ID_NOT_FOUND for
	 * an unknown id; filters of different competitions give an empty list.
	 */
	@Override
	public List<AthleteType> getAthletes(Integer competitionID, Integer ageClassID, Integer teamID, Integer bib,
			StringSearchType givenName, StringSearchType surName, Integer disciplinID) throws ApException {
		return inReadTransaction(() -> {
			Competition competition = competitionID == null ? null : getCompetition(competitionID);
			AgeClass ageClass = ageClassID == null ? null : getAgeClass(ageClassID);
			Team team = teamID == null ? null : getTeam(teamID);
			Set<Athlete> participants = disciplinID == null ? null : getParticipatingAthletes(getDisciplin(disciplinID));

			Collection<Athlete> athletes;
			if (team != null)
				athletes = PersistenceProviderImpl.getInstance().getAthletesOfTeam(team);
			else if (competition != null)
				athletes = PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class, competition);
			else
				athletes = PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class, true);

			List<Athlete> selected = new ArrayList<Athlete>();
			for (Athlete athlete : athletes) {
				if (competition != null && !competition.equals(athlete.getCompetition()))
					continue;
				if (ageClass != null && (athlete.getTeam() == null || !ageClass.equals(athlete.getTeam().getAgeClass())))
					continue;
				if (participants != null && !participants.contains(athlete))
					continue;
				if (!matches(givenName, athlete.getForeName()) || !matches(surName, athlete.getSurName()))
					continue;
				// Checked last, because it queries the bibs of every remaining athlete.
				if (bib != null && PersistenceProviderImpl.getInstance().getBibsOfAthlete(athlete, bib).isEmpty())
					continue;
				selected.add(athlete);
			}
			selected.sort(Comparator.comparing(Athlete::getName));

			List<AthleteType> result = new ArrayList<AthleteType>();
			for (Athlete athlete : selected)
				result.add(athlete.getSoapType());
			return result;
		});
	}

	/**
	 * Finds the athlete by AthletID, else by CustomAthleteBarcode (the barcode set by the client)
	 * or AthleteBarcodeId (the barcode id the competition handed out) within CompetitionId, and
	 * returns it with its competition.
	 * Errors: ATHLETE_ID_NOT_FOUND if no athlete matches or no selector is given;
	 * COMPETITION_NOT_FOUND if a barcode is given without a known CompetitionId.
	 */
	@Override
	public void getAthleteInfo(Integer athletID, Integer competitionId, Integer customAthleteBarcode,
			Integer athleteBarcodeId, Holder<AthleteType> athlete, Holder<CompetitionType> competition)
			throws ApException {
		inReadTransaction(() -> {
			Athlete found = null;
			if (athletID != null) {
				found = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(athletID), Athlete.class);
			} else if (customAthleteBarcode != null) {
				found = PersistenceProviderImpl.getInstance().getAthleteByCustomBarcode(getCompetition(competitionId),
						customAthleteBarcode);
			} else if (athleteBarcodeId != null) {
				found = PersistenceProviderImpl.getInstance().getCustomIDObject(getCompetition(competitionId),
						athleteBarcodeId, Athlete.class);
			}
			if (found == null)
				throw new PersistenceException(KnownExceptions.ATHLETE_ID_NOT_FOUND);

			AthleteType athleteType = found.getSoapType();
			CompetitionType competitionType = found.getCompetition().getSoapType();
			athlete.value = athleteType;
			competition.value = competitionType;
			return null;
		});
	}

	/**
	 * Teams of the competition, or of all competitions without CompetitionID, that pass every
	 * given filter: AgeClassID, the name filter and DisciplinID (participating teams, or the teams
	 * of participating athletes in a single discipline). Ordered by name.
	 * Errors: COMPETITION_NOT_FOUND, AGECLASS_ID_NOT_FOUND, DISC_ID_NOT_FOUND for an unknown id;
	 * filters of different competitions give an empty list.
	 */
	@Override
	public List<TeamType> getTeams(Integer competitionID, Integer ageClassID, StringSearchType name,
			Integer disciplinID) throws ApException {
		return inReadTransaction(() -> {
			Competition competition = competitionID == null ? null : getCompetition(competitionID);
			AgeClass ageClass = ageClassID == null ? null : getAgeClass(ageClassID);
			Set<Team> participants = disciplinID == null ? null : getParticipatingTeams(getDisciplin(disciplinID));

			Collection<Team> teams;
			if (ageClass != null)
				teams = PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ageClass);
			else
				teams = PersistenceProviderImpl.getInstance().getDatabaseObjects(Team.class, true);

			List<Team> selected = new ArrayList<Team>();
			for (Team team : teams) {
				if (competition != null && (team.getAgeClass() == null || !competition.equals(team.getCompetition())))
					continue;
				if (participants != null && !participants.contains(team))
					continue;
				if (!matches(name, team.getName()))
					continue;
				selected.add(team);
			}
			selected.sort(Comparator.comparing(Team::getName));

			List<TeamType> result = new ArrayList<TeamType>();
			for (Team team : selected)
				result.add(team.getSoapType());
			return result;
		});
	}

	/**
	 * Finds the team by TeamID, else by TeamBarcodeId within CompetitionId, and returns it with its
	 * competition.
	 * Errors: TEAM_ID_NOT_FOUND if no team matches or no selector is given; COMPETITION_NOT_FOUND
	 * if TeamBarcodeId is given without a known CompetitionId.
	 */
	@Override
	public void getTeamInfo(Integer teamID, Integer competitionId, Integer teamBarcodeId, Holder<TeamType> team,
			Holder<CompetitionType> competition) throws ApException {
		inReadTransaction(() -> {
			Team found = getByIdOrBarcode(teamID, competitionId, teamBarcodeId, Team.class,
					KnownExceptions.TEAM_ID_NOT_FOUND);

			TeamType teamType = found.getSoapType();
			CompetitionType competitionType = found.getCompetition().getSoapType();
			team.value = teamType;
			competition.value = competitionType;
			return null;
		});
	}

	/**
	 * Age classes of the competition, or of all competitions without CompetitionID, that pass the
	 * name filter, ordered by name.
	 * Errors: COMPETITION_NOT_FOUND for an unknown CompetitionID.
	 */
	@Override
	public List<AgeClassType> getAgeClasses(Integer competitionID, StringSearchType name) throws ApException {
		return inReadTransaction(() -> {
			List<AgeClass> ageClasses;
			if (competitionID != null)
				ageClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class,
						getCompetition(competitionID));
			else
				ageClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class, true);

			List<AgeClassType> result = new ArrayList<AgeClassType>();
			for (AgeClass ageClass : ageClasses)
				if (matches(name, ageClass.getName()))
					result.add(ageClass.getSoapType());
			return result;
		});
	}

	/**
	 * Returns the age class with AgeClassID and its competition. Age classes carry no barcode, so a
	 * request with only CompetitionId and AgeClassBarcodeId finds none.
	 * Errors: AGECLASS_ID_NOT_FOUND if AgeClassID is unknown or not given; COMPETITION_NOT_FOUND
	 * for an unknown CompetitionId given with AgeClassBarcodeId.
	 */
	@Override
	public void getAgeClassInfo(Integer ageClassID, Integer competitionId, Integer ageClassBarcodeId,
			Holder<AgeClassType> ageClass, Holder<CompetitionType> competition) throws ApException {
		inReadTransaction(() -> {
			if (ageClassID == null) {
				if (ageClassBarcodeId != null)
					getCompetition(competitionId);
				throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
			}
			AgeClass found = getAgeClass(ageClassID);

			AgeClassType ageClassType = found.getSoapType();
			CompetitionType competitionType = found.getCompetition().getSoapType();
			ageClass.value = ageClassType;
			competition.value = competitionType;
			return null;
		});
	}

	/**
	 * Disciplines of the competition, or of all competitions without CompetitionID, that pass the
	 * AgeClassID and name filters, ordered by name.
	 * Errors: COMPETITION_NOT_FOUND, AGECLASS_ID_NOT_FOUND for an unknown id; an age class of
	 * another competition gives an empty list.
	 */
	@Override
	public List<DisciplinType> getDisciplines(Integer competitionID, StringSearchType name, Integer ageClassID)
			throws ApException {
		return inReadTransaction(() -> {
			Competition competition = competitionID == null ? null : getCompetition(competitionID);

			Collection<Disciplin> disciplines;
			if (ageClassID != null)
				disciplines = PersistenceProviderImpl.getInstance().getDisciplinsForAgeClass(getAgeClass(ageClassID));
			else if (competition != null)
				disciplines = PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, competition);
			else
				disciplines = PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, true);

			List<Disciplin> selected = new ArrayList<Disciplin>();
			for (Disciplin disciplin : disciplines)
				if ((competition == null || competition.equals(disciplin.getCompetition()))
						&& matches(name, disciplin.getName()))
					selected.add(disciplin);
			Collections.sort(selected);

			List<DisciplinType> result = new ArrayList<DisciplinType>();
			for (Disciplin disciplin : selected)
				result.add(disciplin.getSoapType());
			return result;
		});
	}

	/**
	 * Finds the discipline by DisciplinID, else by DisciplineBarcodeId within CompetitionId, and
	 * returns it with its competition.
	 * Errors: DISC_ID_NOT_FOUND if no discipline matches or no selector is given;
	 * COMPETITION_NOT_FOUND if DisciplineBarcodeId is given without a known CompetitionId.
	 */
	@Override
	public void getDisciplineInfo(Integer disciplinID, Integer competitionId, Integer disciplineBarcodeId,
			Holder<DisciplinType> disciplin, Holder<CompetitionType> competition) throws ApException {
		inReadTransaction(() -> {
			Disciplin found = getByIdOrBarcode(disciplinID, competitionId, disciplineBarcodeId, Disciplin.class,
					KnownExceptions.DISC_ID_NOT_FOUND);

			DisciplinType disciplinType = found.getSoapType();
			CompetitionType competitionType = found.getCompetition().getSoapType();
			disciplin.value = disciplinType;
			competition.value = competitionType;
			return null;
		});
	}

	/**
	 * The result aggregator templates whose name passes the name filter and, if SupportedInput is
	 * given, that accept a table of that format. Templates are the same for every competition.
	 * Errors: COMPETITION_NOT_FOUND for an unknown CompetitionID.
	 */
	@Override
	public List<ResultAggregatorTemplateType> getResultAggregators(int competitionID, StringSearchType name,
			ResultTableType supportedInput) throws ApException {
		return inReadTransaction(() -> {
			getCompetition(competitionID);

			List<ResultAggregatorTemplateType> result = new ArrayList<ResultAggregatorTemplateType>();
			for (AbstractResultAggregator template : TemplateAggregatorStore.getTemplateAggregators()) {
				if (!matches(name, template.getIdentifier()))
					continue;
				if (supportedInput != null && !template.isInputSupported(new AggregatorInterface(supportedInput.isTeam(),
						supportedInput.getResultsPerRow(), null)))
					continue;
				result.add(template.getSoapType());
			}
			return result;
		});
	}

	/**
	 * The result aggregator template with this id, as listed by getResultAggregators. Reads no
	 * database, so it opens no transaction.
	 * Errors: AGG_TEMPLATE_NOT_FOUND for an unknown template id.
	 */
	@Override
	public ResultAggregatorTemplateType getResultAggregatorInfo(int resultAggregatorID) throws ApException {
		AbstractResultAggregator template = TemplateAggregatorStore.getTemplateAggregator(new ID(resultAggregatorID));
		if (template == null)
			throw fault(new PersistenceException(KnownExceptions.AGG_TEMPLATE_NOT_FOUND));
		return template.getSoapType();
	}

	/**
	 * The result table of a discipline or a result aggregator: its format and all its results.
	 * Errors: PROVIDER_ID_NOT_FOUND if the id is neither a discipline nor a result aggregator.
	 */
	@Override
	public void getResultTable(int resultProviderID, Holder<ResultTableType> resultTable,
			Holder<List<AssignedResultType>> results) throws ApException {
		inReadTransaction(() -> {
			ResultTable table = getResultProvider(resultProviderID).getResult();
			ResultTableType tableType = table.getInfoSoapType();
			List<AssignedResultType> resultTypes = table.getResultsSoapType();
			resultTable.value = tableType;
			results.value = resultTypes;
			return null;
		});
	}

	/**
	 * The participants of the discipline per heat, in heat order and within a heat by position;
	 * with HeatNo only that heat. Also returns the lock state, the heat size and the list version.
	 * Errors: DISC_ID_NOT_FOUND for an unknown DisciplinID; an unknown HeatNo gives no heats.
	 */
	@Override
	public void getDisciplinParticipants(int disciplinID, Integer heatNo, Holder<List<HeatParticipantsType>> heatList,
			Holder<LockType> participantsListLocked, Holder<Integer> maxParticipantPerHeat, Holder<Integer> listVersion)
			throws ApException {
		inReadTransaction(() -> {
			Disciplin disciplin = getDisciplin(disciplinID);

			Map<Integer, List<DisciplinListItem>> heats = new TreeMap<Integer, List<DisciplinListItem>>();
			for (DisciplinListItem item : PersistenceProviderImpl.getInstance().getDisciplinListItems(disciplin, heatNo))
				heats.computeIfAbsent(item.getHeatNo(), k -> new ArrayList<DisciplinListItem>()).add(item);

			List<HeatParticipantsType> heatTypes = new ArrayList<HeatParticipantsType>();
			for (Map.Entry<Integer, List<DisciplinListItem>> heat : heats.entrySet()) {
				heat.getValue().sort(Comparator.comparingInt(DisciplinListItem::getPosInHeat));
				HeatParticipantsType heatType = new HeatParticipantsType();
				heatType.setHeatNo(heat.getKey());
				for (DisciplinListItem item : heat.getValue()) {
					PosAssignmentsType participant = new PosAssignmentsType();
					participant.setAthleteOrTeamID(item.getAbstractAthlete().getId().getSoapId());
					participant.setPosition(item.getPosInHeat());
					heatType.getParticipants().add(participant);
				}
				heatTypes.add(heatType);
			}

			heatList.value = heatTypes;
			participantsListLocked.value = Boolean.TRUE.equals(disciplin.getParticipantsLocked()) ? LockType.LOCKED
					: LockType.UNLOCKED;
			maxParticipantPerHeat.value = disciplin.getMaxPartPerHeat();
			listVersion.value = disciplin.getListVersion();
			return null;
		});
	}

	/**
	 * All competitions, ordered by name.
	 */
	@Override
	public GetCompetitionsResponse1 getCompetitions() throws ApException {
		return inReadTransaction(() -> {
			GetCompetitionsResponse1 result = new GetCompetitionsResponse1();
			for (Competition competition : PersistenceProviderImpl.getInstance().getDatabaseObjects(Competition.class, true))
				result.getCompetitions().add(competition.getSoapType());
			return result;
		});
	}

	/**
	 * The value stored under Key for the object AssotiatedId (a missing id means 0, as in
	 * setUiInfo), or none if there is no such entry.
	 */
	@Override
	public String getUiInfo(String key, Integer associatedID) throws ApException {
		return inReadTransaction(() -> {
			UiInfo uiInfo = PersistenceProviderImpl.getInstance().getUiInfo(key, uiInfoId(associatedID));
			return uiInfo == null ? null : uiInfo.getValue();
		});
	}

	/**
	 * The entries for all requested keys, in request order. A key without Key returns every entry
	 * of its object; keys without an entry return nothing.
	 */
	@Override
	public List<UiInfoKeyValuePair> getUiInfos(List<UiInfoKey> keyes) throws ApException {
		return inReadTransaction(() -> {
			List<UiInfoKeyValuePair> result = new ArrayList<UiInfoKeyValuePair>();
			for (UiInfoKey key : keyes) {
				ID assocId = uiInfoId(key.getAssotiatedId());
				if (key.getKey() == null) {
					for (UiInfo uiInfo : PersistenceProviderImpl.getInstance().getUiInfos(assocId))
						result.add(uiInfo.getSoapType());
				} else {
					UiInfo uiInfo = PersistenceProviderImpl.getInstance().getUiInfo(key.getKey(), assocId);
					if (uiInfo != null)
						result.add(uiInfo.getSoapType());
				}
			}
			return result;
		});
	}

	/**
	 * The result aggregator trees that end in an aggregator without outputs: for DisciplinId the
	 * trees fed by that discipline, for CompetitionId those fed by any discipline of the
	 * competition. Each node is an aggregator with its inputs, or a discipline as a leaf.
	 * Errors: COMP_XOR_RESULTIDS_PARAM_ERROR_P1 unless exactly one of DisciplinId and CompetitionId
	 * is given; DISC_ID_NOT_FOUND, COMPETITION_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<AggregatorTreeNodeType> getResultAggregatorTree(Integer disciplinID, Integer competitionID)
			throws ApException {
		return inReadTransaction(() -> {
			if ((disciplinID == null) == (competitionID == null))
				throw new PersistenceException(KnownExceptions.COMP_XOR_RESULTIDS_PARAM_ERROR_P1, "getResultAggregatorTree");

			Set<ResultAggregator> roots = new HashSet<ResultAggregator>();
			if (disciplinID != null) {
				roots.addAll(getDisciplin(disciplinID).getButtomLevelAggregators());
			} else {
				for (Disciplin disciplin : PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class,
						getCompetition(competitionID)))
					roots.addAll(disciplin.getButtomLevelAggregators());
			}

			List<AggregatorTreeNodeType> result = new ArrayList<AggregatorTreeNodeType>();
			for (ResultProvider root : sortedById(roots))
				result.add(getAggregatorTreeNode(root));
			return result;
		});
	}

	/**
	 * The disciplines feeding the result aggregator, directly or through other aggregators, ordered
	 * by name; for a discipline id the discipline itself.
	 * Errors: PROVIDER_ID_NOT_FOUND if the id is neither a result aggregator nor a discipline.
	 */
	@Override
	public List<DisciplinType> getToplevelSourceDisciplines(int resultAggregatorID) throws ApException {
		return inReadTransaction(() -> {
			List<DisciplinType> result = new ArrayList<DisciplinType>();
			for (Disciplin disciplin : getToplevelDisciplines(Collections.singletonList(resultAggregatorID)))
				result.add(disciplin.getSoapType());
			return result;
		});
	}

	/**
	 * The languages of the exception messages. A language's id is its position in Languages plus
	 * one (English 1, German 2). Reads no database, so it opens no transaction.
	 */
	@Override
	public List<LanguageType> getLanguages() throws ApException {
		List<LanguageType> result = new ArrayList<LanguageType>();
		for (Languages language : Languages.values()) {
			LanguageType languageType = new LanguageType();
			languageType.setLanguageID(language.ordinal() + 1);
			languageType.setName(language.getName());
			result.add(languageType);
		}
		return result;
	}

	/**
	 * Every known exception with its id and its message in the language (id as in getLanguages),
	 * placeholders unfilled. Reads no database, so it opens no transaction.
	 * Errors: LANG_UNSUPPORTED for an unknown language id.
	 */
	@Override
	public List<ExceptionMessageType> getExceptionMessages(int languageID) throws ApException {
		if (languageID < 1 || languageID > Languages.values().length)
			throw fault(new PersistenceException(KnownExceptions.LANG_UNSUPPORTED));
		Languages language = Languages.values()[languageID - 1];

		List<ExceptionMessageType> result = new ArrayList<ExceptionMessageType>();
		for (KnownExceptions knownException : KnownExceptions.values()) {
			ExceptionMessageType message = new ExceptionMessageType();
			message.setExceptionID(knownException.getId());
			message.setExceptionMessage(knownException.getRawMsg(language));
			result.add(message);
		}
		return result;
	}

	/**
	 * The parameters of the competition: first the ones its cups give it (with their cup), which
	 * cannot be changed through the competition, then the stored ones ordered by key.
	 * Errors: COMPETITION_NOT_FOUND for an unknown CompetitionId.
	 */
	@Override
	public List<GlobalParametersType> getGlobalParameters(int competitionID) throws ApException {
		return inReadTransaction(() -> {
			Competition competition = getCompetition(competitionID);

			List<GlobalParametersType> result = new ArrayList<GlobalParametersType>();
			for (DefaultGlobalParam param : competition.getDefaultGlobalParams())
				result.add(param.getSoapType());
			for (GlobalParameter param : PersistenceProviderImpl.getInstance().getDatabaseObjects(GlobalParameter.class,
					competition, true)) {
				GlobalParametersType paramType = new GlobalParametersType();
				paramType.setKey(param.getKey());
				paramType.setValue(param.getValue());
				result.add(paramType);
			}
			return result;
		});
	}

	/**
	 * Squads of the competition, or of all competitions without any filter, that pass every given
	 * filter (CompetitionID, AgeClassID, DisciplinID: squads assigned to the discipline), in squad
	 * order. DuplicateSquadCustomNames lists the custom names that several of these squads of one
	 * competition share.
	 * Errors: COMPETITION_NOT_FOUND, AGECLASS_ID_NOT_FOUND, DISC_ID_NOT_FOUND for an unknown id;
	 * filters of different competitions give no squads.
	 */
	@Override
	public void getSquads(Integer competitionID, Integer ageClassID, Integer disciplinID, Holder<List<SquadType>> squads,
			Holder<List<DuplicateSquadCustomNamesType>> duplicateSquadCustomNames) throws ApException {
		inReadTransaction(() -> {
			Competition competition = competitionID == null ? null : getCompetition(competitionID);
			AgeClass ageClass = ageClassID == null ? null : getAgeClass(ageClassID);

			Collection<Squad> candidates;
			if (disciplinID != null)
				candidates = PersistenceProviderImpl.getInstance().getSquadsForDisciplin(getDisciplin(disciplinID));
			else if (ageClass != null)
				candidates = PersistenceProviderImpl.getInstance().getSquadsForAgeClass(ageClass);
			else if (competition != null)
				candidates = PersistenceProviderImpl.getInstance().getDatabaseObjects(Squad.class, competition, false);
			else
				candidates = PersistenceProviderImpl.getInstance().getDatabaseObjects(Squad.class, false);

			List<Squad> selected = new ArrayList<Squad>();
			for (Squad squad : candidates)
				if ((competition == null || competition.equals(squad.getCompetition()))
						&& (ageClass == null || ageClass.equals(squad.getAgeClass())))
					selected.add(squad);
			Collections.sort(selected);

			List<SquadType> squadTypes = new ArrayList<SquadType>();
			Map<List<Object>, DuplicateSquadCustomNamesType> names = new LinkedHashMap<List<Object>, DuplicateSquadCustomNamesType>();
			for (Squad squad : selected) {
				squadTypes.add(squad.getSoapType());
				String customName = squad.getCustomName();
				if (customName == null || "".equals(customName))
					continue;
				DuplicateSquadCustomNamesType name = names.computeIfAbsent(
						Arrays.<Object> asList(squad.getCompetition(), customName), k -> new DuplicateSquadCustomNamesType());
				name.setCustomName(customName);
				name.getSquadID().add(squad.getId().getSoapId());
			}
			List<DuplicateSquadCustomNamesType> duplicates = new ArrayList<DuplicateSquadCustomNamesType>();
			for (DuplicateSquadCustomNamesType name : names.values())
				if (name.getSquadID().size() > 1)
					duplicates.add(name);

			squads.value = squadTypes;
			duplicateSquadCustomNames.value = duplicates;
			return null;
		});
	}

	/**
	 * The squads assigned to the discipline, in squad order.
	 * Errors: DISC_ID_NOT_FOUND for an unknown DisciplinID.
	 */
	@Override
	public List<SquadType> getSquadDiscAssignments(int disciplinID) throws ApException {
		return inReadTransaction(() -> {
			List<SquadType> result = new ArrayList<SquadType>();
			for (Squad squad : PersistenceProviderImpl.getInstance().getSquadsForDisciplin(getDisciplin(disciplinID)))
				result.add(squad.getSoapType());
			return result;
		});
	}

	/**
	 * The clubs of the competition, ordered by name.
	 * Errors: COMPETITION_NOT_FOUND for an unknown CompetitionID.
	 */
	@Override
	public List<ClubType> getClubs(int competitionID) throws ApException {
		return inReadTransaction(() -> {
			List<ClubType> result = new ArrayList<ClubType>();
			for (Club club : PersistenceProviderImpl.getInstance().getDatabaseObjects(Club.class,
					getCompetition(competitionID)))
				result.add(club.getSoapType());
			return result;
		});
	}

	/**
	 * For every club of the competition (ordered by name): the teams it is the billing club of,
	 * each at the price per team of its age class, and its athletes without a team, each at the
	 * competition's price per athlete. Teams and athletes are ordered by name.
	 * Errors: COMPETITION_NOT_FOUND for an unknown CompetitionID.
	 */
	@Override
	public List<ClubBillingInfoType> getClubBilling(int competitionID) throws ApException {
		return inReadTransaction(() -> {
			Competition competition = getCompetition(competitionID);

			List<ClubBillingInfoType> result = new ArrayList<ClubBillingInfoType>();
			for (Club club : PersistenceProviderImpl.getInstance().getDatabaseObjects(Club.class, competition)) {
				ClubBillingInfoType billing = new ClubBillingInfoType();
				billing.setClub(club.getSoapType());

				List<Team> teams = new ArrayList<Team>(PersistenceProviderImpl.getInstance().getTeamsForClub(club));
				teams.sort(Comparator.comparing(Team::getName));
				for (Team team : teams) {
					BillingTeam billingTeam = new BillingTeam();
					billingTeam.setTeam(team.getSoapType());
					billingTeam.setPrice(team.getAgeClass() == null ? null : team.getAgeClass().getPricePerTeam());
					billing.getBillingTeam().add(billingTeam);
				}

				List<Athlete> athletes = new ArrayList<Athlete>(PersistenceProviderImpl.getInstance().getAthletesForClub(club));
				athletes.sort(Comparator.comparing(Athlete::getName));
				for (Athlete athlete : athletes) {
					if (athlete.getTeam() != null)
						continue;
					TeamlessAthleteBilling athleteBilling = new TeamlessAthleteBilling();
					athleteBilling.setAthlete(athlete.getSoapType());
					athleteBilling.setPrice(competition.getPricePerAthlete());
					billing.getTeamlessAthleteBilling().add(athleteBilling);
				}
				result.add(billing);
			}
			return result;
		});
	}

	/**
	 * The ranks recorded by bib for one attempt of a discipline, best rank first (equal ranks by
	 * bib). Results without a value (e.g. did not finish) have no rank and are left out.
	 * Errors: DISC_ID_NOT_FOUND for an unknown DisciplineID; ATTEMPT_NOT_IN_RANGE_P3 for an attempt
	 * outside 1 to the discipline's attempts; ASSIGNMENT_TYPE_BY_BIB_REQUIRED_P1 if the discipline
	 * does not record results by bib; RANK_TYPE_REQUIRED_P1 if a result of the attempt holds a
	 * distance or time instead of a rank.
	 */
	@Override
	public List<BibRankType> getBibRanking(int disciplineID, int attempt) throws ApException {
		return inReadTransaction(() -> {
			Disciplin disciplin = getDisciplin(disciplineID);
			if (attempt > disciplin.getMaxAttempts() || attempt < 1)
				throw new PersistenceException(KnownExceptions.ATTEMPT_NOT_IN_RANGE_P3, String.valueOf(attempt),
						disciplin.getName(), String.valueOf(disciplin.getMaxAttempts()));
			if (!ResultAssignmentType.BY_BIB.equals(disciplin.getAssignmentType()))
				throw new PersistenceException(KnownExceptions.ASSIGNMENT_TYPE_BY_BIB_REQUIRED_P1, disciplin.getName());

			List<BibRankType> result = new ArrayList<BibRankType>();
			for (ResultBibMapper mapper : PersistenceProviderImpl.getInstance().getBibMappers(disciplin)) {
				Result res = mapper.getResult();
				if (res.getAttempt() != attempt || !res.hasValue())
					continue;
				if (!Result.ResultType.RANK.equals(res.getResultType()))
					throw new PersistenceException(KnownExceptions.RANK_TYPE_REQUIRED_P1, disciplin.getName());
				BibRankType bibRank = new BibRankType();
				bibRank.setBib(mapper.getBib().getBib());
				bibRank.setRank(res.getResultValue().intValue());
				bibRank.setResultID(res.getId().getSoapId());
				if (mapper.getBib().getAthlete() != null)
					bibRank.setAthleteID(mapper.getBib().getAthlete().getId().getSoapId());
				result.add(bibRank);
			}
			result.sort(Comparator.comparingInt(BibRankType::getRank).thenComparingInt(BibRankType::getBib));
			return result;
		});
	}

	/**
	 * In the disciplines fed into the given result providers that record results by bib: the
	 * attempts where one athlete (in a team discipline one team) holds results on several bibs,
	 * with these bibs and results. Ordered by discipline, participant and attempt.
	 * Errors: PROVIDER_ID_NOT_FOUND for an id that is neither a discipline nor a result aggregator.
	 */
	@Override
	public List<AmbiguousResultType> checkAmbiguousBibResults(List<Integer> resultProviderIds) throws ApException {
		return inReadTransaction(() -> {
			List<AmbiguousResultType> result = new ArrayList<AmbiguousResultType>();
			for (Disciplin disciplin : getToplevelDisciplines(resultProviderIds)) {
				if (!ResultAssignmentType.BY_BIB.equals(disciplin.getAssignmentType()))
					continue;

				Map<AbstractAthlete, List<ResultBibMapper>> byParticipant = new HashMap<AbstractAthlete, List<ResultBibMapper>>();
				for (ResultBibMapper mapper : PersistenceProviderImpl.getInstance().getBibMappers(disciplin)) {
					AbstractAthlete participant = getParticipant(disciplin, mapper);
					if (participant != null)
						byParticipant.computeIfAbsent(participant, k -> new ArrayList<ResultBibMapper>()).add(mapper);
				}

				List<AbstractAthlete> participants = new ArrayList<AbstractAthlete>(byParticipant.keySet());
				participants.sort(Comparator.comparing(AbstractAthlete::getName));
				for (AbstractAthlete participant : participants) {
					List<ResultBibMapper> mappers = byParticipant.get(participant);
					Map<Integer, List<ResultBibMapper>> ambiguousPerAttempt = new TreeMap<Integer, List<ResultBibMapper>>();
					for (ResultBibMapper mapper : mappers) {
						Set<ResultMapper> others = new HashSet<ResultMapper>(mappers);
						others.remove(mapper);
						try {
							dataAquisition.compareAmbiguousBib$(others, Collections.<ResultMapper> singleton(mapper),
									KnownExceptions.BIB_AMBIGUOUS);
						} catch (PersistenceException e) {
							// Another bib of the participant holds a result of the same attempt.
							ambiguousPerAttempt.computeIfAbsent(mapper.getResult().getAttempt(),
									k -> new ArrayList<ResultBibMapper>()).add(mapper);
						}
					}

					for (Map.Entry<Integer, List<ResultBibMapper>> ambiguous : ambiguousPerAttempt.entrySet()) {
						AmbiguousResultType ambiguousResult = new AmbiguousResultType();
						ambiguousResult.setDisciplin(disciplin.getSoapType());
						ambiguousResult.setAttempt(ambiguous.getKey());
						if (participant instanceof Athlete)
							ambiguousResult.setAthlete(((Athlete) participant).getSoapType());
						else
							ambiguousResult.setTeam(((Team) participant).getSoapType());
						ambiguous.getValue().sort(Comparator.comparingInt(mapper -> mapper.getBib().getBib()));
						for (ResultBibMapper mapper : ambiguous.getValue()) {
							AmbiguousBibResultType bibResult = new AmbiguousBibResultType();
							bibResult.setBib(mapper.getBib().getBib());
							bibResult.setResult(mapper.getResult().getSoapType());
							ambiguousResult.getBibResults().add(bibResult);
						}
						result.add(ambiguousResult);
					}
				}
			}
			return result;
		});
	}

	/**
	 * The teams that break a limit of their age class: number of members, members per gender, or
	 * maximum of male or female members. The teams checked are those of the competition, or the
	 * participating teams (and teams of participating athletes) of the disciplines fed into the
	 * given result providers. Ordered by name.
	 * Errors: COMP_XOR_RESULTIDS_PARAM_ERROR_P1 unless exactly one of CompetitionId and
	 * ResultProviderIDs is given; COMPETITION_NOT_FOUND, PROVIDER_ID_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<InvalidParticipantType> checkParticipantConstraints(List<Integer> resultProviderIds,
			Integer competitionID) throws ApException {
		return inReadTransaction(() -> {
			checkCompetitionXorIds(resultProviderIds, competitionID, "checkParticipantConstraints");
			Set<Team> teams = new HashSet<Team>();
			if (competitionID != null) {
				for (AgeClass ageClass : PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class,
						getCompetition(competitionID)))
					teams.addAll(PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ageClass));
			} else {
				for (Disciplin disciplin : getToplevelDisciplines(resultProviderIds))
					teams.addAll(getParticipatingTeams(disciplin));
			}
			List<Team> sortedTeams = new ArrayList<Team>(teams);
			sortedTeams.sort(Comparator.comparing(Team::getName));

			List<InvalidParticipantType> result = new ArrayList<InvalidParticipantType>();
			for (Team team : sortedTeams) {
				// A team without age class has no limits to break.
				if (team.getAgeClass() == null)
					continue;
				InvalidParticipantType invalid = new InvalidParticipantType();
				invalid.setNoOfMembersInvalid(!team.checkNoOfTeamMembers());
				invalid.setGenderMixInvalid(!team.checkGenderMix());
				invalid.setTooManyMaleMembers(!team.checkMaxGender(Gender.MALE));
				invalid.setTooManyFemaleMembers(!team.checkMaxGender(Gender.FEMALE));
				if (invalid.isNoOfMembersInvalid() || invalid.isGenderMixInvalid() || invalid.isTooManyMaleMembers()
						|| invalid.isTooManyFemaleMembers()) {
					invalid.setTeam(team.getSoapType());
					result.add(invalid);
				}
			}
			return result;
		});
	}

	/**
	 * The competition's billing price of the given kind; PriceType ATHLETE is the price per
	 * athlete without a team.
	 * Errors: COMPETITION_NOT_FOUND for an unknown competitionId; NOT_YET_IMPLEMENTED_P1 for any
	 * other price type.
	 */
	@Override
	public float getBillingPrice(int competitionId, PriceType priceType) throws ApException {
		return inReadTransaction(() -> {
			Competition competition = getCompetition(competitionId);
			if (!PriceType.ATHLETE.equals(priceType))
				throw new PersistenceException(KnownExceptions.NOT_YET_IMPLEMENTED_P1, String.valueOf(priceType));
			return competition.getPricePerAthlete();
		});
	}

	/**
	 * The discipline places of the competition, the places of the discipline, or the places the
	 * squad is scheduled at, ordered by name.
	 * Errors: DISC_PLACE_PARAM_ERROR unless exactly one of CompetitionId, DisciplineId and SquadId
	 * is given; COMPETITION_NOT_FOUND, DISC_ID_NOT_FOUND, SQUAD_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<DisciplinePlaceType> getDisciplinePlaces(Integer competitionId, Integer disciplineId, Integer squadId)
			throws ApException {
		return inReadTransaction(() -> {
			if (countGiven(competitionId, disciplineId, squadId) != 1)
				throw new PersistenceException(KnownExceptions.DISC_PLACE_PARAM_ERROR);

			Set<DisciplinePlace> places = new TreeSet<DisciplinePlace>();
			if (competitionId != null) {
				places.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(DisciplinePlace.class,
						getCompetition(competitionId)));
			} else if (disciplineId != null) {
				for (DisciplinePlaceDisciplineMapper placeOfDiscipline : PersistenceProviderImpl.getInstance()
						.getPlacesForDiscipline(getDisciplin(disciplineId)))
					places.add(placeOfDiscipline.getDisciplinePlace());
			} else {
				places.addAll(PersistenceProviderImpl.getInstance().getPlacesForSquad(getSquad(squadId)));
			}

			List<DisciplinePlaceType> result = new ArrayList<DisciplinePlaceType>();
			for (DisciplinePlace place : places)
				result.add(place.getSoapType());
			return result;
		});
	}

	/**
	 * The schedule items of the squad, or of every squad of the competition, in squad order and
	 * within a squad by start time.
	 * Errors: SQUAD_SCHEDULE_PARAM_ERROR unless exactly one of CompetitionId and SquadId is given;
	 * COMPETITION_NOT_FOUND, SQUAD_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<SquadScheduleItemType> getSquadSchedule(Integer competitionId, Integer squadId)
			throws ApException {
		return inReadTransaction(() -> {
			if (countGiven(competitionId, squadId) != 1)
				throw new PersistenceException(KnownExceptions.SQUAD_SCHEDULE_PARAM_ERROR);

			List<Squad> squads = new ArrayList<Squad>();
			if (competitionId != null)
				squads.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(Squad.class,
						getCompetition(competitionId), false));
			else
				squads.add(getSquad(squadId));
			Collections.sort(squads);

			List<SquadScheduleItemType> result = new ArrayList<SquadScheduleItemType>();
			for (Squad squad : squads) {
				SquadType squadType = squad.getSoapType();
				for (SquadScheduleItem item : sortedByStartTime(
						PersistenceProviderImpl.getInstance().getScheduleItemsForSquad(squad))) {
					SquadScheduleItemType itemType = new SquadScheduleItemType();
					itemType.setScheduleItemID(item.getId().getSoapId());
					itemType.setTime(item.getSoapType().getTime());
					itemType.setSquad(squadType);
					itemType.setPlaceOfDiscipline(item.getPlace().getSoapType());
					result.add(itemType);
				}
			}
			return result;
		});
	}

	/**
	 * The schedule items of one discipline at one place (DisciplinePlaceMapId), of the discipline at
	 * all its places, or of all disciplines at all places of the competition; ordered by discipline
	 * and place, then by start time.
	 * Errors: DISC_SCHEDULE_PARAM_ERROR unless exactly one of CompetitionId, DisciplineId and
	 * DisciplinePlaceMapId is given; COMPETITION_NOT_FOUND, DISC_ID_NOT_FOUND,
	 * DISC_PLACE_MAPPER_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<DisciplineScheduleItemType> getDisciplineSchedule(Integer competitionId, Integer disciplineId,
			Integer disciplinePlaceMapId) throws ApException {
		return inReadTransaction(() -> {
			if (countGiven(competitionId, disciplineId, disciplinePlaceMapId) != 1)
				throw new PersistenceException(KnownExceptions.DISC_SCHEDULE_PARAM_ERROR);

			Set<DisciplinePlaceDisciplineMapper> placesOfDiscipline = new TreeSet<DisciplinePlaceDisciplineMapper>();
			if (competitionId != null) {
				for (DisciplinePlace place : PersistenceProviderImpl.getInstance().getDatabaseObjects(DisciplinePlace.class,
						getCompetition(competitionId)))
					placesOfDiscipline.addAll(PersistenceProviderImpl.getInstance().getDisciplineMappersForPlace(place));
			} else if (disciplineId != null) {
				placesOfDiscipline.addAll(PersistenceProviderImpl.getInstance().getPlacesForDiscipline(
						getDisciplin(disciplineId)));
			} else {
				placesOfDiscipline.add(getById(disciplinePlaceMapId, DisciplinePlaceDisciplineMapper.class,
						KnownExceptions.DISC_PLACE_MAPPER_NOT_FOUND));
			}

			List<DisciplineScheduleItemType> result = new ArrayList<DisciplineScheduleItemType>();
			for (DisciplinePlaceDisciplineMapper placeOfDiscipline : placesOfDiscipline) {
				for (SquadScheduleItem item : sortedByStartTime(
						PersistenceProviderImpl.getInstance().getScheduleItemsForPlace(placeOfDiscipline))) {
					DisciplineScheduleItemType itemType = new DisciplineScheduleItemType();
					itemType.setScheduleItemID(item.getId().getSoapId());
					itemType.setTime(item.getSoapType().getTime());
					itemType.setSquad(item.getSquad().getSoapType());
					itemType.setPlaceOfDiscipline(placeOfDiscipline.getSoapType());
					result.add(itemType);
				}
			}
			return result;
		});
	}

	/**
	 * For each given squad, or each squad of the competition, in squad order: the places of the
	 * disciplines the squad is assigned to, where it can be scheduled.
	 * Errors: POSS_DISC_PARAM_ERROR unless exactly one of CompetitionId and SquadIds is given;
	 * COMPETITION_NOT_FOUND, SQUAD_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<SquadDisciplinePlaceType> getPossibleDisciplinePlaces(Integer competitionId, List<Integer> squadId)
			throws ApException {
		return inReadTransaction(() -> {
			boolean squadsGiven = squadId != null && !squadId.isEmpty();
			if (squadsGiven == (competitionId != null))
				throw new PersistenceException(KnownExceptions.POSS_DISC_PARAM_ERROR);

			Set<Squad> squads = new LinkedHashSet<Squad>();
			if (competitionId != null) {
				squads.addAll(PersistenceProviderImpl.getInstance().getDatabaseObjects(Squad.class,
						getCompetition(competitionId), false));
			} else {
				for (Integer id : squadId)
					squads.add(getSquad(id));
			}
			List<Squad> sortedSquads = new ArrayList<Squad>(squads);
			Collections.sort(sortedSquads);

			List<SquadDisciplinePlaceType> result = new ArrayList<SquadDisciplinePlaceType>();
			for (Squad squad : sortedSquads) {
				Set<DisciplinePlaceDisciplineMapper> placesOfDiscipline = new TreeSet<DisciplinePlaceDisciplineMapper>();
				for (Disciplin disciplin : PersistenceProviderImpl.getInstance().getDisciplinsForSquad(squad))
					placesOfDiscipline.addAll(PersistenceProviderImpl.getInstance().getPlacesForDiscipline(disciplin));

				SquadDisciplinePlaceType squadPlaces = new SquadDisciplinePlaceType();
				squadPlaces.setSquad(squad.getSoapType());
				for (DisciplinePlaceDisciplineMapper placeOfDiscipline : placesOfDiscipline)
					squadPlaces.getPlacesOfDiscipline().add(placeOfDiscipline.getSoapType());
				result.add(squadPlaces);
			}
			return result;
		});
	}

	/**
	 * The athletes of the single disciplines fed into the given result providers that have no
	 * result with a value (distance, time or rank) in such a discipline, one entry per athlete and
	 * discipline, ordered by discipline. Team disciplines are not checked.
	 * Errors: PROVIDER_ID_NOT_FOUND for an id that is neither a discipline nor a result aggregator.
	 */
	@Override
	public List<AthleteWithoutValidResultType> getAthletesWithoutValidSingleResults(List<Integer> resultProviderIds)
			throws ApException {
		return inReadTransaction(() -> {
			List<AthleteWithoutValidResultType> result = new ArrayList<AthleteWithoutValidResultType>();
			for (Disciplin disciplin : getToplevelDisciplines(resultProviderIds)) {
				if (disciplin.isTeamResult())
					continue;
				for (ResultTableRow row : disciplin.getResult().getResultRows()) {
					boolean valid = false;
					for (Result res : row.getResults())
						valid |= res.hasValue();
					if (valid)
						continue;
					AthleteWithoutValidResultType athlete = new AthleteWithoutValidResultType();
					athlete.setAthlete(PersistenceProviderImpl.getInstance()
							.getDataBaseObjectById(row.getAthleteID(), Athlete.class).getSoapType());
					athlete.setDisciplin(disciplin.getSoapType());
					result.add(athlete);
				}
			}
			return result;
		});
	}

	/**
	 * Every attempt of a participant that has no result yet, in the disciplines of the competition
	 * or those fed into the given result providers; ordered by discipline, then as the discipline's
	 * result table.
	 * Errors: COMP_XOR_RESULTIDS_PARAM_ERROR_P1 unless exactly one of CompetitionId and
	 * ResultProviderIDs is given; COMPETITION_NOT_FOUND, PROVIDER_ID_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<MissingResultType> getMissingResults(List<Integer> resultProviderIds, Integer competitionId)
			throws ApException {
		return inReadTransaction(() -> {
			List<MissingResultType> result = new ArrayList<MissingResultType>();
			for (Disciplin disciplin : getDisciplines(resultProviderIds, competitionId, "getMissingResults")) {
				DisciplinType disciplinType = disciplin.getSoapType();
				for (ResultTableRow row : disciplin.getResult().getResultRows()) {
					AthleteType athleteType = null;
					TeamType teamType = null;
					for (int i = 0; i < row.getResults().size(); i++) {
						if (!Result.ResultType.EMPTY.equals(row.getResults().get(i).getResultType()))
							continue;
						// The participant is loaded once per row, and only for rows with a gap.
						if (athleteType == null && teamType == null) {
							if (disciplin.isTeamResult())
								teamType = PersistenceProviderImpl.getInstance()
										.getDataBaseObjectById(row.getTeamIds().iterator().next(), Team.class).getSoapType();
							else
								athleteType = PersistenceProviderImpl.getInstance()
										.getDataBaseObjectById(row.getAthleteID(), Athlete.class).getSoapType();
						}
						MissingResultType missing = new MissingResultType();
						missing.setDisciplin(disciplinType);
						missing.setAttempt(i + 1);
						missing.setAthlete(athleteType);
						missing.setTeam(teamType);
						result.add(missing);
					}
				}
			}
			return result;
		});
	}

	/**
	 * A text with one line per implausible finding, empty if there is none, for the disciplines of
	 * the competition or those fed into the given result providers: a discipline whose results
	 * hold different kinds of values (distance, time, rank), which cannot be ranked against each
	 * other; an attempt whose ranks are invalid (see checkResultRankingPlausibility).
	 * Errors: COMP_XOR_RESULTIDS_PARAM_ERROR_P1 unless exactly one of CompetitionId and
	 * ResultProviderIDs is given; COMPETITION_NOT_FOUND, PROVIDER_ID_NOT_FOUND for an unknown id.
	 */
	@Override
	public String checkResultPlausibility(List<Integer> resultProviderIds, Integer competitionId)
			throws ApException {
		return inReadTransaction(() -> {
			List<String> findings = new ArrayList<String>();
			for (Disciplin disciplin : getDisciplines(resultProviderIds, competitionId, "checkResultPlausibility")) {
				Set<Result.ResultType> valueTypes = new TreeSet<Result.ResultType>();
				Set<Integer> rankedAttempts = new TreeSet<Integer>();
				for (Result res : PersistenceProviderImpl.getInstance().getResults(disciplin)) {
					if (!res.hasValue())
						continue;
					valueTypes.add(res.getResultType());
					if (Result.ResultType.RANK.equals(res.getResultType()))
						rankedAttempts.add(res.getAttempt());
				}
				if (valueTypes.size() > 1)
					findings.add(disciplin.getName() + ": " + KnownExceptions.INVALID_RESULT_TYPE.getRawMsg(Languages.ENGLISH)
							+ " " + valueTypes);
				for (Integer attempt : rankedAttempts) {
					try {
						DataAquisitionServiceSkeleton.checkValidRanking(disciplin, attempt);
					} catch (PersistenceException e) {
						findings.add(disciplin.getName() + ", " + attempt + ": " + e.getMessage());
					}
				}
			}
			return String.join("\n", findings);
		});
	}

	/**
	 * For each attempt with rank results, in the disciplines of the competition or those fed into
	 * the given result providers: an issue if ties leave no room for a rank that is used (as
	 * checked when ranks are entered) or if ranks are skipped without a tie before them. The issue
	 * lists all ranked participants of the attempt.
	 * Errors: COMP_XOR_RESULTIDS_PARAM_ERROR_P1 unless exactly one of CompetitionId and
	 * ResultProviderIDs is given; COMPETITION_NOT_FOUND, PROVIDER_ID_NOT_FOUND for an unknown id.
	 */
	@Override
	public List<RankingIssueType> checkResultRankingPlausibility(List<Integer> resultProviderIds, Integer competitionId)
			throws ApException {
		return inReadTransaction(() -> {
			List<RankingIssueType> result = new ArrayList<RankingIssueType>();
			for (Disciplin disciplin : getDisciplines(resultProviderIds, competitionId, "checkResultRankingPlausibility")) {
				Map<Integer, List<Result>> ranksPerAttempt = new TreeMap<Integer, List<Result>>();
				for (Result res : PersistenceProviderImpl.getInstance().getResults(disciplin))
					if (Result.ResultType.RANK.equals(res.getResultType()))
						ranksPerAttempt.computeIfAbsent(res.getAttempt(), k -> new ArrayList<Result>()).add(res);
				if (ranksPerAttempt.isEmpty())
					continue;

				Map<Result, ResultMapper> mappers = new HashMap<Result, ResultMapper>();
				for (ResultMapper mapper : PersistenceProviderImpl.getInstance().getResultMappers(disciplin))
					mappers.put(mapper.getResult(), mapper);

				for (Map.Entry<Integer, List<Result>> attempt : ranksPerAttempt.entrySet()) {
					RankingIssueType issue = new RankingIssueType();
					try {
						DataAquisitionServiceSkeleton.checkValidRanking(disciplin, attempt.getKey());
					} catch (PersistenceException e) {
						if (!KnownExceptions.INVALID_RANKING_P1.equals(e.getExceptionDetail()))
							throw e;
						issue.setInvalidRank(Integer.valueOf(e.getParameters().get(0)));
					}

					List<Result> ranks = attempt.getValue();
					Collections.sort(ranks);
					int nextRank = 1;
					for (Result res : ranks) {
						int rank = res.getResultValue().intValue();
						// The ranks from the next expected one up to this rank are missing; after a
						// group of n results holding rank r, the next expected rank is r + n.
						for (int missing = nextRank; missing < rank; missing++) {
							MissingRankType missingRank = new MissingRankType();
							missingRank.setRank(missing);
							issue.getMissingRanks().add(missingRank);
						}
						nextRank = Math.max(nextRank, rank) + 1;
					}
					if (issue.getInvalidRank() == null && issue.getMissingRanks().isEmpty())
						continue;

					issue.setDisciplin(disciplin.getSoapType());
					issue.setAttempt(attempt.getKey());
					for (Result res : ranks) {
						ParticipantRankType participantRank = new ParticipantRankType();
						participantRank.setResultID(res.getId().getSoapId());
						participantRank.setRank(res.getResultValue().intValue());
						AbstractAthlete participant = mappers.containsKey(res) ? getParticipant(disciplin, mappers.get(res))
								: null;
						if (participant instanceof Athlete)
							participantRank.setAthleteID(participant.getId().getSoapId());
						else if (participant instanceof Team)
							participantRank.setTeamID(participant.getId().getSoapId());
						issue.getParticipants().add(participantRank);
					}
					result.add(issue);
				}
			}
			return result;
		});
	}

	/**
	 * The runtime sends a fault with its detail only for an exception class the port type method
	 * declares, which is ApException itself; ApjRuntimeException supplies the detail.
	 */
	private static ApException fault(Exception e) {
		ApjRuntimeException runtimeException = new ApjRuntimeException(e);
		return new ApException(runtimeException.getMessage(), runtimeException.getFaultInfo(), e);
	}

	/**
	 * The work of an operation that reads the database.
	 */
	private interface ReadBody<T> {
		T run() throws Exception;
	}

	/**
	 * Runs the body in a read transaction, which is always rolled back after it, and returns its
	 * result. Every error, also one beginning or rolling back the transaction, becomes an
	 * ApException.
	 */
	private static <T> T inReadTransaction(ReadBody<T> body) throws ApException {
		try {
			PersistenceProviderImpl.getInstance().beginTransaction(true);
			try {
				return body.run();
			} finally {
				PersistenceProviderImpl.getInstance().rollbackTransaction();
			}
		} catch (Exception e) {
			throw fault(e);
		}
	}

	/**
	 * The object of the class with this id; notFound if there is none.
	 */
	private static <T extends IDObject> T getById(int id, Class<T> dbClass, KnownExceptions notFound)
			throws PersistenceException {
		T object = PersistenceProviderImpl.getInstance().getDataBaseObjectById(new ID(id), dbClass);
		if (object == null)
			throw new PersistenceException(notFound);
		return object;
	}

	/**
	 * The object of the class with this id, else the one with this barcode id in the competition;
	 * notFound if there is none or neither is given.
	 */
	private <T extends ApjDataBaseObjectWithCustomId> T getByIdOrBarcode(Integer id, Integer competitionId,
			Integer barcodeId, Class<T> dbClass, KnownExceptions notFound) throws PersistenceException {
		if (id != null)
			return getById(id, dbClass, notFound);
		T object = barcodeId == null ? null
				: PersistenceProviderImpl.getInstance().getCustomIDObject(getCompetition(competitionId), barcodeId, dbClass);
		if (object == null)
			throw new PersistenceException(notFound);
		return object;
	}

	private Competition getCompetition(Integer competitionId) throws PersistenceException {
		if (competitionId == null)
			throw new PersistenceException(KnownExceptions.COMPETITION_NOT_FOUND);
		return getById(competitionId, Competition.class, KnownExceptions.COMPETITION_NOT_FOUND);
	}

	private AgeClass getAgeClass(int ageClassId) throws PersistenceException {
		return getById(ageClassId, AgeClass.class, KnownExceptions.AGECLASS_ID_NOT_FOUND);
	}

	private Team getTeam(int teamId) throws PersistenceException {
		return getById(teamId, Team.class, KnownExceptions.TEAM_ID_NOT_FOUND);
	}

	private Disciplin getDisciplin(int disciplinId) throws PersistenceException {
		return getById(disciplinId, Disciplin.class, KnownExceptions.DISC_ID_NOT_FOUND);
	}

	private Squad getSquad(int squadId) throws PersistenceException {
		return getById(squadId, Squad.class, KnownExceptions.SQUAD_NOT_FOUND);
	}

	private ResultProvider getResultProvider(int resultProviderId) throws PersistenceException {
		ResultProvider resultProvider = PersistenceProviderImpl.getInstance().getResultProvider(new ID(resultProviderId));
		if (resultProvider == null)
			throw new PersistenceException(KnownExceptions.PROVIDER_ID_NOT_FOUND);
		return resultProvider;
	}

	/**
	 * UI infos without an associated id are stored under 0.
	 */
	private ID uiInfoId(Integer associatedId) {
		return new ID(associatedId == null ? 0 : associatedId);
	}

	/**
	 * True if the search is missing or matches: the whole value with ExactMatch, else any part of
	 * it regardless of case.
	 */
	private static boolean matches(StringSearchType search, String value) {
		if (search == null || search.getValue() == null)
			return true;
		if (value == null)
			return false;
		if (search.isExactMatch())
			return search.getValue().equals(value);
		return value.toLowerCase().contains(search.getValue().toLowerCase());
	}

	private static int countGiven(Object... ids) {
		int count = 0;
		for (Object id : ids)
			if (id != null)
				count++;
		return count;
	}

	private static void checkCompetitionXorIds(List<Integer> resultProviderIds, Integer competitionId, String operation)
			throws PersistenceException {
		boolean idsGiven = resultProviderIds != null && !resultProviderIds.isEmpty();
		if (idsGiven == (competitionId != null))
			throw new PersistenceException(KnownExceptions.COMP_XOR_RESULTIDS_PARAM_ERROR_P1, operation);
	}

	/**
	 * The disciplines of the competition, or those fed into the given result providers, ordered by
	 * name; exactly one of both must be given.
	 */
	private List<Disciplin> getDisciplines(List<Integer> resultProviderIds, Integer competitionId, String operation)
			throws PersistenceException {
		checkCompetitionXorIds(resultProviderIds, competitionId, operation);
		if (competitionId != null)
			return PersistenceProviderImpl.getInstance().getDatabaseObjects(Disciplin.class, getCompetition(competitionId));
		return getToplevelDisciplines(resultProviderIds);
	}

	/**
	 * The disciplines fed into any of the result providers, each once, ordered by name.
	 */
	private List<Disciplin> getToplevelDisciplines(List<Integer> resultProviderIds) throws PersistenceException {
		Set<Disciplin> disciplines = new HashSet<Disciplin>();
		for (Integer id : resultProviderIds) {
			getResultProvider(id);
			disciplines.addAll(DataRetrievalIntermediateLayer.getToplevelDiscs(id));
		}
		List<Disciplin> result = new ArrayList<Disciplin>(disciplines);
		Collections.sort(result);
		return result;
	}

	/**
	 * Placeholders of empty lanes are no participants, as in Disciplin.getResult.
	 */
	private static boolean isPlaceholder(AbstractAthlete abstractAthlete) {
		return abstractAthlete.equals(PersistenceProviderImpl.EMPTYATHLETE)
				|| abstractAthlete.equals(PersistenceProviderImpl.EMPTYTEAM);
	}

	/**
	 * The athletes taking part in the discipline; in a team discipline the members of the teams.
	 */
	private Set<Athlete> getParticipatingAthletes(Disciplin disciplin) throws PersistenceException {
		Set<Athlete> result = new HashSet<Athlete>();
		for (DisciplinListItem item : PersistenceProviderImpl.getInstance().getDisciplinListItems(disciplin, null)) {
			AbstractAthlete participant = item.getAbstractAthlete();
			if (isPlaceholder(participant))
				continue;
			if (participant instanceof Athlete)
				result.add((Athlete) participant);
			else if (participant instanceof Team)
				result.addAll(PersistenceProviderImpl.getInstance().getAthletesOfTeam((Team) participant));
		}
		return result;
	}

	/**
	 * The teams taking part in the discipline; in a single discipline the teams of the athletes.
	 */
	private Set<Team> getParticipatingTeams(Disciplin disciplin) throws PersistenceException {
		Set<Team> result = new HashSet<Team>();
		for (DisciplinListItem item : PersistenceProviderImpl.getInstance().getDisciplinListItems(disciplin, null)) {
			AbstractAthlete participant = item.getAbstractAthlete();
			if (!isPlaceholder(participant) && participant.getTeam() != null)
				result.add(participant.getTeam());
		}
		return result;
	}

	/**
	 * The athlete or team a result of the discipline is recorded for, or null if there is none
	 * (a bib without athlete, an athlete without team in a team discipline, an empty lane).
	 */
	private AbstractAthlete getParticipant(Disciplin disciplin, ResultMapper mapper) throws PersistenceException {
		if (mapper instanceof ResultAthleteMapper)
			return ((ResultAthleteMapper) mapper).getAthlete();
		if (mapper instanceof ResultTeamMapper)
			return ((ResultTeamMapper) mapper).getTeam();
		if (mapper instanceof ResultBibMapper) {
			Athlete athlete = ((ResultBibMapper) mapper).getBib().getAthlete();
			if (athlete == null || !disciplin.isTeamResult())
				return athlete;
			return athlete.getTeam();
		}
		ResultLaneMapper laneMapper = (ResultLaneMapper) mapper;
		return PersistenceProviderImpl.getInstance().getAbstractAthlete(disciplin, laneMapper.getHeatNo(),
				laneMapper.getLane());
	}

	private AggregatorTreeNodeType getAggregatorTreeNode(ResultProvider provider) throws Exception {
		AggregatorTreeNodeType node = new AggregatorTreeNodeType();
		if (provider instanceof Disciplin) {
			node.setDisciplin(((Disciplin) provider).getSoapType());
		} else {
			ResultAggregator aggregator = (ResultAggregator) provider;
			node.setResultAggregator(aggregator.getSoapType());
			for (ResultProvider input : sortedById(PersistenceProviderImpl.getInstance().getConnectedResAggInputs(aggregator)))
				node.getInputs().add(getAggregatorTreeNode(input));
		}
		return node;
	}

	/**
	 * Oldest first: stored ids are negated (see ID), so the order of getId() is reversed.
	 */
	private static List<ResultProvider> sortedById(Collection<? extends ResultProvider> providers) {
		List<ResultProvider> result = new ArrayList<ResultProvider>(providers);
		result.sort(Comparator.comparing((ResultProvider provider) -> provider.getId().getId()).reversed());
		return result;
	}

	private static List<SquadScheduleItem> sortedByStartTime(Collection<SquadScheduleItem> items) {
		List<SquadScheduleItem> result = new ArrayList<SquadScheduleItem>(items);
		result.sort(Comparator.comparing(SquadScheduleItem::getStartTime, Comparator.nullsLast(Comparator.naturalOrder())));
		return result;
	}
}
