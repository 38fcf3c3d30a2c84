/*
 * Declares the data-access calls the persistence entities rely on: transactions, factories,
 * look-ups by type, id, competition or cup, and removal. Entity methods call checkTransaction
 * before they touch stored data and pass true where they change it, so a transaction has to be
 * open first. Results reach their performers through the mappers set by the setResult overloads,
 * and squads reach disciplines through squad-discipline links. Entity logic such as order index
 * shifting in Squad and removal of replaced results in ResultMapper leaves its storage work to
 * these calls.
 */
package de.daltalix.junior.persistence.core;

import de.daltalix.daltalix.junior.ResultAssignmentType;
import de.daltalix.daltalix.junior.SquadAssignmentType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.InvalidResultTypeException;
import de.daltalix.junior.businessobjects.AbstractAthlete;
import de.daltalix.junior.businessobjects.AbstractAthleteAssignment;
import de.daltalix.junior.businessobjects.IDObject;
import de.daltalix.junior.businessobjects.ResultProvider;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.ApjPersistentLicence;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Bib;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.DiscListMapper;
import de.daltalix.junior.persistence.Disciplin;
import de.daltalix.junior.persistence.DisciplinList;
import de.daltalix.junior.persistence.DisciplinListItem;
import de.daltalix.junior.persistence.DisciplinePlace;
import de.daltalix.junior.persistence.DisciplinePlaceDisciplineMapper;
import de.daltalix.junior.persistence.Gender;
import de.daltalix.junior.persistence.ID;
import de.daltalix.junior.persistence.ResAggInputMapperDisc;
import de.daltalix.junior.persistence.ResAggInputMapperResAgg;
import de.daltalix.junior.persistence.ResAggParameter;
import de.daltalix.junior.persistence.Result;
import de.daltalix.junior.persistence.ResultAggregator;
import de.daltalix.junior.persistence.ResultAthleteMapper;
import de.daltalix.junior.persistence.ResultBibMapper;
import de.daltalix.junior.persistence.ResultLaneMapper;
import de.daltalix.junior.persistence.ResultMapper;
import de.daltalix.junior.persistence.ResultTeamMapper;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.SquadDiscMapper;
import de.daltalix.junior.persistence.SquadScheduleItem;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.UiInfo;
import de.daltalix.junior.persistence.cup.Cup;
import de.daltalix.junior.persistence.cup.CupAssociationHandler;
import de.daltalix.junior.persistence.cup.CupAthlete;
import de.daltalix.junior.persistence.cup.CustomCupAthColumn;
import de.daltalix.junior.persistence.cup.CustomCupAthColumnValue;
import de.daltalix.junior.persistence.cup.CustomCupColumn;
import de.daltalix.junior.uistorage.AbstractIdCollection;
import de.daltalix.junior.uistorage.CompetitionIdCollection;
import de.daltalix.junior.uistorage.CupIdCollection;
import de.daltalix.licence.SignedLicence;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Data access of the competition server: transactions, creation, look-up and removal of the
 * stored objects. The one implementation is {@link PersistenceProviderImpl}.
 */
public interface PersistenceProvider {

	/**
	 * Besides readonly, this takes a time limit in seconds and whether each checkTransaction call
	 * restarts it, the same pair that ClientTransactionImpl.setTimeOut takes for client
	 * transactions.
	 */
	public void beginTransaction(boolean readonly, int timeoutInSec, boolean timeoutRefreshingOnCheckTransaction) throws ApjRuntimeException;

	public void beginTransaction(boolean readonly) throws ApjRuntimeException;

	/**
	 * Squad passes false before reading its teams or building its SOAP type, and true before its
	 * team and athlete events, which rewrite the participant lists of disciplines.
	 */
	public void checkTransaction(boolean requireWriteTransaction) throws PersistenceException;

	/**
	 * The returned ClientTransactionImpl takes the transaction lock when it is built, as writer
	 * unless read-only, and keeps it across client requests until unlock; if the lock is not free
	 * in time, it closes its EntityManager and throws ApjRuntimeException.
	 */
	public ClientTransactionImpl beginClientTransaction(Boolean readonly) throws ApjRuntimeException;

	public boolean checkVersionIncInTransaction(VersionableTag tag) throws PersistenceException;

	public void commitTransaction() throws PersistenceException, ApjRuntimeException;

	public void rollbackTransaction(Thread thread) throws ApjRuntimeException;

	public void rollbackTransaction() throws ApjRuntimeException;

	public Competition createCompetition(String name, Date compdate) throws PersistenceException;

	public AgeClass createAgeClass(String name, Competition competition) throws PersistenceException;

	public Team createTeam(String name, AgeClass ageClass) throws PersistenceException;

	public Athlete createAthlete(String forename, String surname, Competition competition, Team team, Club club) throws PersistenceException, ApjRuntimeException;

	public Club createClub(String name, String billingAdresse, String comment, Competition comp) throws PersistenceException;

	/**
	 * The parameters come in a different order than in the Squad constructor, which takes
	 * competition, order index, custom name and age class.
	 */
	public Squad createSquad(Integer orderIndex, AgeClass ageClass, String customName, Competition competition) throws PersistenceException;

	public Bib createBib(int bib, Athlete athlete) throws PersistenceException;

	public Disciplin createDisciplin(String name, Integer attempts, Boolean isTeamDisc, Competition competition, ResultAssignmentType assigment, AgeClass ageClass, SquadAssignmentType squadAssignment, Integer maxPartPerHeat) throws PersistenceException;

	public DisciplinList createDisciplinList(AbstractAthlete abstractAthlete, Disciplin disciplin, Integer heatNo, Integer posInHeat) throws PersistenceException;

	public Result createResult(Disciplin disciplin, Integer attempt, Result.ResultType resultType, Double value) throws InvalidResultTypeException, PersistenceException;

	/**
	 * There is one overload for each way of reaching a performer: team, heat and lane, athlete or
	 * bib. Each returns a ResultMapper whose mapResult can later swap the result, and the result
	 * swapped out is then removed through removeResult(Result, true).
	 */
	public ResultMapper setResult(Team team, Result result) throws PersistenceException, InvalidResultTypeException;

	/**
	 * Matches ResultLaneMapper, which holds the result by heat and lane number instead of by
	 * performer.
	 */
	public ResultMapper setResult(int heatNo, int lane, Result result) throws PersistenceException, InvalidResultTypeException;

	public ResultMapper setResult(Athlete athlete, Result result) throws PersistenceException, InvalidResultTypeException;

	public ResultMapper setResult(Bib bib, Result result) throws PersistenceException, InvalidResultTypeException;

	public Set<ResultMapper> getResultMappers(Bib bib) throws PersistenceException;

	public Set<ResultMapper> getResultMappers(Disciplin disciplin) throws PersistenceException;

	/**
	 * Gives the bare results, while getResultMappers above keeps each result's link to its
	 * performer.
	 */
	public Set<Result> getResults(Disciplin disciplin) throws PersistenceException;

	public Set<Result> getHighAttemptResults(Disciplin disciplin, Integer minAttempt) throws PersistenceException;

	public Collection<ResultAthleteMapper> getAthleteMappers(Disciplin disciplin) throws PersistenceException;

	public Collection<ResultTeamMapper> getTeamMappers(Disciplin disciplin) throws PersistenceException;

	public Collection<ResultBibMapper> getBibMappers(Disciplin disciplin) throws PersistenceException;

	public Collection<ResultLaneMapper> getLaneMappers(Disciplin disciplin) throws PersistenceException;

	/**
	 * These return mappers rather than bare results, so a caller can also replace a found result
	 * through mapResult.
	 */
	public Set<ResultMapper> getResults(AbstractAthleteAssignment abstractAthlete) throws PersistenceException;

	public Set<ResultMapper> getResults(Disciplin disciplin, AbstractAthleteAssignment abstractAthlete) throws PersistenceException;

	public ResultMapper getResult(Disciplin disciplin, AbstractAthleteAssignment abstractAthlete, Integer attempt) throws PersistenceException;

	/**
	 * Position form of the look-up above: heat and lane take the place of the performer, as in
	 * ResultLaneMapper.
	 */
	public ResultMapper getResult(Disciplin disciplin, int heatNo, int lane, Integer attempt) throws PersistenceException;

	/**
	 * The overloads that follow differ by scope: all objects of a type, those of one competition
	 * given by id or by object, or those of one cup.
	 */
	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, boolean sortByName) throws PersistenceException;

	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, long competitionId) throws PersistenceException;

	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, long competitionId, boolean sortByName) throws PersistenceException;

	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Competition comp) throws PersistenceException;

	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Competition comp, boolean sortByName) throws PersistenceException;

	public <T extends ApjDataBaseObject> List<T> getDatabaseObjects(Class<T> dbClass, Cup cup, boolean sortByName) throws PersistenceException;

	/**
	 * Bounded by IDObject, the supertype of ApjDataBaseObject, so this look-up is open to more
	 * types than getDatabaseObjects.
	 */
	public <T extends IDObject> T getDataBaseObjectById(ID id, Class<T> dbClass) throws PersistenceException;

	public Bib getBib(Integer bib, Competition competition) throws PersistenceException;

	public List<Bib> getBibsOfAthlete(Athlete athlete, Integer specificBib) throws PersistenceException;

	public <T extends AbstractAthleteAssignment> T getPerformer(Result res, Class<T> clazz) throws PersistenceException;

	public Set<DiscListMapper> getDisciplinList(AbstractAthlete abstractAthlete) throws PersistenceException;

	public DisciplinList getDisciplinList(AbstractAthlete abstractAthlete, Disciplin disciplin) throws PersistenceException;

	public Collection<DisciplinList> getDisciplinList(Disciplin disciplin) throws PersistenceException;

	public Set<DisciplinListItem> getDisciplinListItems(Disciplin disciplin, Integer heatNo) throws PersistenceException;

	public AbstractAthlete getAbstractAthlete(Disciplin disciplin, Integer heatNo, Integer posInHeat) throws PersistenceException;

	public void removeDisciplinList(DiscListMapper disciplineListMapper) throws PersistenceException;

	public void removeDisciplinList(DisciplinList disciplinList) throws PersistenceException;

	/**
	 * UI infos are keyed by a string and the ID of their owner; entity classes marked NoAPJUiInfo,
	 * such as the result mappers and the squad-discipline mapper, are skipped when the owner of an
	 * info is searched.
	 */
	public UiInfo setUiInfo(String key, String value, ID assocId) throws PersistenceException;

	public Collection<UiInfo> getUiInfos(ID assocId) throws PersistenceException;

	public UiInfo getUiInfo(String key, ID assocId) throws PersistenceException;

	public void removeUiInfo(String key, ID assocId) throws PersistenceException;

	/**
	 * Links a result provider as an input of an aggregator; the getters below read these links
	 * from either side, as the outputs of an input or the inputs of an output.
	 */
	public void connectResultAggregator(ResultProvider input, ResultAggregator output) throws PersistenceException;

	public void disconnectResultAggregator(ResultProvider input, ResultAggregator output) throws PersistenceException;

	public Set<ResultAggregator> getConnectedResAggOutputs(ResultProvider input) throws PersistenceException;

	public Set<ResAggInputMapperDisc> getConnectedResAggInputMappersDisc(ResultAggregator output) throws PersistenceException;

	public Set<ResAggInputMapperResAgg> getConnectedResAggInputMappersResAgg(ResultAggregator output) throws PersistenceException;

	public Set<ResultProvider> getConnectedResAggInputs(ResultAggregator output) throws PersistenceException;

	public void setResAggParam(ResultAggregator resultAggregator, int index, String value) throws PersistenceException, ApjRuntimeException;

	public Collection<ResAggParameter> getResAggParams(ResultAggregator resAgg) throws PersistenceException;

	public ResAggParameter getResAggParam(ResultAggregator resultAggregator, Integer index) throws PersistenceException;

	public ResultAggregator createResultAggregator(ID templateClassId, Set<ResultProvider> inputs, List<String> params) throws PersistenceException, ApjRuntimeException;

	public void removeResultAggregator(ResultAggregator resultAggregator) throws PersistenceException;

	public void removeObject(ApjDataBaseObject obj) throws PersistenceException;

	public List<UiInfo> getUiInfos(IDObject obj) throws PersistenceException;

	public ResultProvider getResultProvider(ID resultProviderID) throws PersistenceException;

	public Set<Athlete> getAthletesOfTeam(Team team) throws PersistenceException;

	public Set<Bib> getBibsOfTeam(Team team) throws PersistenceException;

	public int getNoOfAthletesOfTeam(Team team) throws PersistenceException;

	public Set<Team> getTeamsForClub(Club club) throws PersistenceException;

	public Set<Athlete> getAthletesForClub(Club club) throws PersistenceException;

	public void storeLicence(SignedLicence licence) throws PersistenceException;

	public void deleteLicence(ID licenceId) throws PersistenceException;

	public Set<ApjPersistentLicence> getLicenses() throws PersistenceException;

	/**
	 * Takes one mapper; the overload below starts from the result itself.
	 */
	public void removeResult(ResultMapper resMap) throws PersistenceException;

	/**
	 * ResultMapper.removeReplacedResult calls this with removeMappings true for a result that a
	 * mapping no longer points to, so the replaced result leaves the discipline together with its
	 * other mappings.
	 */
	public void removeResult(Result res, boolean removeMappings) throws PersistenceException;

	/**
	 * Custom ids are unique only within a competition and class, as ApjDataBaseObjectWithCustomId
	 * states, which is why both take part in the look-up.
	 */
	public <T extends ApjDataBaseObjectWithCustomId> T getCustomIDObject(Competition comp, int athleteBarcodeId, Class<T> objClass) throws PersistenceException;

	public CompetitionIdCollection createIdCollection(Competition competition, String name, List<ID> ids) throws PersistenceException;

	public CupIdCollection createIdCollection(Cup cup, String name, List<ID> ids) throws PersistenceException;

	public void modifyIdCollection(AbstractIdCollection idCollection, String name, List<ID> ids) throws PersistenceException;

	public Set<Team> getTeamsOfAgeClass(AgeClass ageClass) throws PersistenceException;

	/**
	 * Parameters are Double values under a string key, kept per competition or per cup.
	 */
	public Double getGlobalParam(Competition competition, String key) throws PersistenceException;

	public Double getCupParam(Cup competition, String key) throws PersistenceException;

	/**
	 * Squad.getAssignedTeams returns this list unchanged after checkTransaction(false); the list
	 * holds the teams in their order within the squad.
	 */
	public List<Team> getAssignedTeamsForSquad(Squad squad) throws PersistenceException;

	public void setGlobalParam(Competition competition, String key, Double value) throws PersistenceException;

	public void setCupParam(Cup cup, String key, Double value) throws PersistenceException;

	public void refreshDBItem(ApjDataBaseObject obj) throws PersistenceException;

	public void updateDBItem(ApjDataBaseObject obj) throws PersistenceException;

	public void mergeImportCompetition(Competition newCompetition) throws PersistenceException;

	public void persistImportDBObject(ApjDataBaseObject dbObject) throws ApjRuntimeException;

	/**
	 * Squad.setOrderIndex(Integer) adds one to this value when it is given null: if this returns
	 * 4, the new squad gets 5 and goes after the last one.
	 */
	public Integer getHighestOrderIndexForSquad(Competition competition) throws PersistenceException;

	/**
	 * Squad.setOrderIndex(int, true) calls this before it stores its own index, so the squads at
	 * or after the start index move up by one first: inserting at 2 among 1, 2 and 3 gives 1, 3
	 * and 4, and the squad then takes 2.
	 */
	public void shiftOrderIndexForSquad(Integer startOrderIndex, Competition competition) throws PersistenceException;

	public void assignSquadToDisc(Squad squad, Disciplin disciplin) throws PersistenceException;

	public void removeSquadFromDisc(Squad squad, Disciplin disciplin) throws PersistenceException;

	public List<Squad> getSquadsForDisciplin(Disciplin disciplin) throws PersistenceException;

	/**
	 * The links come back as SquadDiscMapper objects, which compare equal by squad and discipline.
	 */
	public Collection<SquadDiscMapper> getSquadList(Disciplin disciplin) throws PersistenceException;

	/**
	 * Squad's team and athlete events walk this set. Its remove events also read the set for the
	 * new squad and skip disciplines found in both, so a team or athlete that moves keeps its
	 * place and results there.
	 */
	public Set<Disciplin> getDisciplinsForSquad(Squad squad) throws PersistenceException;

	public Set<Disciplin> getDisciplinsForAgeClass(AgeClass ageClass) throws PersistenceException;

	public Set<Squad> getSquadsForAgeClass(AgeClass ageClass) throws PersistenceException;

	public int getAthleteCountOfTeam(Team team) throws PersistenceException;

	public Cup createCup(String name, int minTeamParticipations, int minAthleteParticipations) throws PersistenceException;

	public void assignCompetitionToCup(Cup cup, Competition competition) throws PersistenceException;

	public void removeCompetitionFromCup(Cup cup, Competition competition) throws PersistenceException;

	public Set<Competition> getAssignedCompetitionsForCup(Cup cup) throws PersistenceException;

	/**
	 * C is tied to T through CupAssociationHandler<T>, so the compiler checks that the handler
	 * class fits the item passed in; getCupItem below has the same bound.
	 */
	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> C createCupItem(Cup cup, Class<C> cupItemClass, T itemToGetData) throws PersistenceException, ApjRuntimeException;

	public void removeCupAthlete(CupAthlete cupAthlete) throws PersistenceException;

	public CustomCupAthColumnValue getCustomCupAthColValue(CupAthlete cupAthlete, CustomCupColumn col) throws PersistenceException, ApjRuntimeException;

	public Collection<CustomCupAthColumnValue> getCustomCupAthColValues(CustomCupColumn col) throws PersistenceException;

	public Collection<CustomCupAthColumnValue> getCustomCupAthColValues(Collection<CupAthlete> cupAthlete) throws PersistenceException;

	public void setCustomCupAthColValue(CupAthlete cupAthlete, CustomCupAthColumn col, String value) throws PersistenceException, ApjRuntimeException;

	public CustomCupAthColumn createCustomCupAthColumn(Cup cup, String name, Integer orderIndex) throws PersistenceException;

	public void removeCustomCupAthColumn(CustomCupColumn col) throws PersistenceException, ApjRuntimeException;

	public int getHighestOrderIndexForCupAthCol(Cup cup) throws PersistenceException;

	/**
	 * Unlike shiftOrderIndexForSquad, this takes the shift as an offset instead of a fixed step of
	 * one.
	 */
	public void shiftOrderIndexForCupAthCol(Integer startOrderIndex, Cup cup, Integer offset) throws PersistenceException;

	public <T extends ApjDataBaseObject, C extends CupAssociationHandler<T>> C getCupItem(Cup cup, Class<C> cupItemClass, T item) throws PersistenceException, ApjRuntimeException;

	public Collection<Cup> getCupsOfCompetition(Competition competition) throws PersistenceException;

	public Collection<ResultAggregator> getCupAggregators(Cup cup) throws PersistenceException;

	public boolean objectPersisted(ApjDataBaseObject object) throws PersistenceException;

	/**
	 * The info type declares no members, and ApTransactionInfoImpl only wraps the EntityManager of
	 * the transaction.
	 */
	public ApTransactionInfo getTransactionInfo() throws PersistenceException;

	public Athlete getAthleteByCustomBarcode(Competition competition, Integer customBarcode) throws PersistenceException;

	public Collection<Gender> getGendersOfTeam(Team team) throws PersistenceException;

	public void invalidateInCache(ApjDataBaseObject obj) throws PersistenceException;

	public void removeResultsBatch(Disciplin disc) throws PersistenceException;

	public void removeDiscListBatch(Disciplin disc) throws PersistenceException;

	/**
	 * Schedule items can be found from either end: by squad, or by the place-discipline mapper
	 * below.
	 */
	public Set<SquadScheduleItem> getScheduleItemsForSquad(Squad squad) throws PersistenceException;

	public Set<SquadScheduleItem> getScheduleItemsForPlace(DisciplinePlaceDisciplineMapper place) throws PersistenceException;

	public void removeScheduleItem(SquadScheduleItem scheduleItem) throws PersistenceException;

	/**
	 * Read from the discipline side; getDisciplineMappersForPlace below reads the same kind of
	 * mapper from the place side.
	 */
	public Collection<DisciplinePlaceDisciplineMapper> getPlacesForDiscipline(Disciplin discipline) throws PersistenceException;

	public Collection<DisciplinePlaceDisciplineMapper> getDisciplineMappersForPlace(DisciplinePlace disciplinePlace) throws PersistenceException;

	public Set<Disciplin> getDisciplinesForPlace(DisciplinePlace disciplinePlace) throws PersistenceException;

	public Collection<DisciplinePlace> getPlacesForSquad(Squad squad) throws PersistenceException;

	public DisciplinePlace createDisciplinePlace(String name, String comment, Competition competition, Collection<Disciplin> disciplines) throws PersistenceException;

	/**
	 * SquadScheduleItem refers to this mapper as its place, so a schedule entry names a discipline
	 * at one specific place.
	 */
	public DisciplinePlaceDisciplineMapper createDisciplinePlaceMapper(DisciplinePlace disciplinePlace, Disciplin discipline) throws PersistenceException;

	/**
	 * Takes what the SquadScheduleItem constructor takes, and that constructor rejects a squad and
	 * a place from different competitions; items count as equal by squad and place, whatever their
	 * time.
	 */
	public SquadScheduleItem setScheduleItem(Squad squad, DisciplinePlaceDisciplineMapper place, Date time) throws PersistenceException;

	public List<Squad> getSquadsByIds(List<ID> squadIDs) throws PersistenceException;

	public boolean isParameterInUse(Cup cup, String key) throws PersistenceException;

	public boolean isParameterInUse(Competition competition, String key) throws PersistenceException;
}
