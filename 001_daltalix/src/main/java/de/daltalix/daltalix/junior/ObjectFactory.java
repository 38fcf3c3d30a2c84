package de.daltalix.daltalix.junior;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the de.daltalix.daltalix.junior package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RemoveCompetitionResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeCompetitionResponse1");
    private final static QName _RemoveDisciplinResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeDisciplinResponse1");
    private final static QName _RemoveResultAggregatorResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeResultAggregatorResponse1");
    private final static QName _RemoveTeamResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeTeamResponse1");
    private final static QName _RemoveAgeClassResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeAgeClassResponse1");
    /**
     * Paired with createApjException. ApjException and ApjRuntimeException carry the same
     * ApExceptionDetail type, so in XML this local name is the only thing that tells the two
     * apart.
     */
    private final static QName _ApjException_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "ApjException");
    /**
     * Paired with createApjRuntimeException. Its local name must stay different from the
     * ApjException name, because both elements carry ApExceptionDetail and nothing else
     * distinguishes them.
     */
    private final static QName _ApjRuntimeException_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "ApjRuntimeException");
    private final static QName _RemoveAthleteResponse1_QNAME = new QName("http://www.daltalix.de/DaltaLix/Junior/", "removeAthleteResponse1");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.daltalix.daltalix.junior
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AthleteInfoDataType }
     * 
     */
    public AthleteInfoDataType createAthleteInfoDataType() {
        // Every no-argument create method in this class does nothing but call the constructor of
        // its type. Each call therefore returns a distinct, never-null object holding whatever
        // defaults that constructor sets. Nothing is cached or tracked here, so the caller owns
        // the result and changes to it reach no other caller. JAXB also treats the return type of
        // each create method as a class to bind when the context is built from the package.
        // Removing one of these methods can therefore drop its type from the context.
        return new AthleteInfoDataType();
    }

    /**
     * Create an instance of {@link AmbiguousResultType }
     * 
     */
    public AmbiguousResultType createAmbiguousResultType() {
        return new AmbiguousResultType();
    }

    /**
     * Create an instance of {@link RemoveAggregatorCollectionFault }
     * 
     */
    public RemoveAggregatorCollectionFault createRemoveAggregatorCollectionFault() {
        return new RemoveAggregatorCollectionFault();
    }

    /**
     * Create an instance of {@link SetBillingPriceResponse }
     * 
     */
    public SetBillingPriceResponse createSetBillingPriceResponse() {
        return new SetBillingPriceResponse();
    }

    /**
     * Create an instance of {@link GetCupAgeClasses }
     * 
     */
    public GetCupAgeClasses createGetCupAgeClasses() {
        return new GetCupAgeClasses();
    }

    /**
     * Create an instance of {@link SetPositionResponse1 }
     * 
     */
    public SetPositionResponse1 createSetPositionResponse1() {
        return new SetPositionResponse1();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollectionSortOrderFault }
     * 
     */
    public ModifyAggregatorCollectionSortOrderFault createModifyAggregatorCollectionSortOrderFault() {
        return new ModifyAggregatorCollectionSortOrderFault();
    }

    /**
     * Create an instance of {@link CustomColumnInfoType }
     * 
     */
    public CustomColumnInfoType createCustomColumnInfoType() {
        return new CustomColumnInfoType();
    }

    /**
     * Create an instance of {@link RemoveCupParameterResponse }
     * 
     */
    public RemoveCupParameterResponse createRemoveCupParameterResponse() {
        return new RemoveCupParameterResponse();
    }

    /**
     * Create an instance of {@link ResultAggregatorInstanceType }
     * 
     */
    public ResultAggregatorInstanceType createResultAggregatorInstanceType() {
        return new ResultAggregatorInstanceType();
    }

    /**
     * Create an instance of {@link ModifyAssignedResultAggregatorResponse1 }
     * 
     */
    public ModifyAssignedResultAggregatorResponse1 createModifyAssignedResultAggregatorResponse1() {
        return new ModifyAssignedResultAggregatorResponse1();
    }

    /**
     * Create an instance of {@link InvalidResultsType }
     * 
     */
    public InvalidResultsType createInvalidResultsType() {
        return new InvalidResultsType();
    }

    /**
     * Create an instance of {@link GetBillingPrice }
     * 
     */
    public GetBillingPrice createGetBillingPrice() {
        return new GetBillingPrice();
    }

    /**
     * Create an instance of {@link AssignAthleteToHeat }
     * 
     */
    public AssignAthleteToHeat createAssignAthleteToHeat() {
        return new AssignAthleteToHeat();
    }

    /**
     * Create an instance of {@link CheckAmbiguousBibResults }
     * 
     */
    public CheckAmbiguousBibResults createCheckAmbiguousBibResults() {
        return new CheckAmbiguousBibResults();
    }

    /**
     * Create an instance of {@link GetCustomCupColumnsResponse }
     * 
     */
    public GetCustomCupColumnsResponse createGetCustomCupColumnsResponse() {
        return new GetCustomCupColumnsResponse();
    }

    /**
     * Create an instance of {@link GetAthletesWithoutValidSingleResults }
     * 
     */
    public GetAthletesWithoutValidSingleResults createGetAthletesWithoutValidSingleResults() {
        return new GetAthletesWithoutValidSingleResults();
    }

    /**
     * Create an instance of {@link GetGlobalParameters }
     * 
     */
    public GetGlobalParameters createGetGlobalParameters() {
        return new GetGlobalParameters();
    }

    /**
     * Create an instance of {@link GetBillingPriceResponse }
     * 
     */
    public GetBillingPriceResponse createGetBillingPriceResponse() {
        return new GetBillingPriceResponse();
    }

    /**
     * Create an instance of {@link FlipAthleteNames }
     * 
     */
    public FlipAthleteNames createFlipAthleteNames() {
        return new FlipAthleteNames();
    }

    /**
     * Create an instance of {@link CreateAgeClass }
     * 
     */
    public CreateAgeClass createCreateAgeClass() {
        return new CreateAgeClass();
    }

    /**
     * Create an instance of {@link CheckParticipantConstraints }
     * 
     */
    public CheckParticipantConstraints createCheckParticipantConstraints() {
        return new CheckParticipantConstraints();
    }

    /**
     * Create an instance of {@link CreateCup }
     * 
     */
    public CreateCup createCreateCup() {
        return new CreateCup();
    }

    /**
     * Create an instance of {@link RemoveBibFromAthlete }
     * 
     */
    public RemoveBibFromAthlete createRemoveBibFromAthlete() {
        return new RemoveBibFromAthlete();
    }

    /**
     * Create an instance of {@link RemoveCupResponse1 }
     * 
     */
    public RemoveCupResponse1 createRemoveCupResponse1() {
        return new RemoveCupResponse1();
    }

    /**
     * Create an instance of {@link GetCupAgeClassesResponse }
     * 
     */
    public GetCupAgeClassesResponse createGetCupAgeClassesResponse() {
        return new GetCupAgeClassesResponse();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollectionFault }
     * 
     */
    public ModifyAggregatorCollectionFault createModifyAggregatorCollectionFault() {
        return new ModifyAggregatorCollectionFault();
    }

    /**
     * Create an instance of {@link AddClubResponse1 }
     * 
     */
    public AddClubResponse1 createAddClubResponse1() {
        return new AddClubResponse1();
    }

    /**
     * Create an instance of {@link ModifyAthleteResponse1 }
     * 
     */
    public ModifyAthleteResponse1 createModifyAthleteResponse1() {
        return new ModifyAthleteResponse1();
    }

    /**
     * Create an instance of {@link NewOperationResponse }
     * 
     */
    public NewOperationResponse createNewOperationResponse() {
        return new NewOperationResponse();
    }

    /**
     * Create an instance of {@link ModifyDisciplin }
     * 
     */
    public ModifyDisciplin createModifyDisciplin() {
        return new ModifyDisciplin();
    }

    /**
     * Create an instance of {@link CustomInformationsDataType }
     * 
     */
    public CustomInformationsDataType createCustomInformationsDataType() {
        return new CustomInformationsDataType();
    }

    /**
     * Create an instance of {@link DisciplineScheduleItemType }
     * 
     */
    public DisciplineScheduleItemType createDisciplineScheduleItemType() {
        return new DisciplineScheduleItemType();
    }

    /**
     * Create an instance of {@link SetScheduleItem }
     * 
     */
    public SetScheduleItem createSetScheduleItem() {
        return new SetScheduleItem();
    }

    /**
     * Create an instance of {@link RemoveDisciplin }
     * 
     */
    public RemoveDisciplin createRemoveDisciplin() {
        return new RemoveDisciplin();
    }

    /**
     * Create an instance of {@link RemoveCompetition }
     * 
     */
    public RemoveCompetition createRemoveCompetition() {
        return new RemoveCompetition();
    }

    /**
     * Create an instance of {@link ModifyAthlete }
     * 
     */
    public ModifyAthlete createModifyAthlete() {
        return new ModifyAthlete();
    }

    /**
     * Create an instance of {@link GetCupAthletesResponse }
     * 
     */
    public GetCupAthletesResponse createGetCupAthletesResponse() {
        return new GetCupAthletesResponse();
    }

    /**
     * Create an instance of {@link ModifyCompetition }
     * 
     */
    public ModifyCompetition createModifyCompetition() {
        return new ModifyCompetition();
    }

    /**
     * Create an instance of {@link GetClubBilling }
     * 
     */
    public GetClubBilling createGetClubBilling() {
        return new GetClubBilling();
    }

    /**
     * Create an instance of {@link RemoveBibFromAthleteResponse }
     * 
     */
    public RemoveBibFromAthleteResponse createRemoveBibFromAthleteResponse() {
        return new RemoveBibFromAthleteResponse();
    }

    /**
     * Create an instance of {@link ResultTableType }
     * 
     */
    public ResultTableType createResultTableType() {
        return new ResultTableType();
    }

    /**
     * Create an instance of {@link CustomColumnInfoDataType }
     * 
     */
    public CustomColumnInfoDataType createCustomColumnInfoDataType() {
        return new CustomColumnInfoDataType();
    }

    /**
     * Create an instance of {@link RemoveSquad }
     * 
     */
    public RemoveSquad createRemoveSquad() {
        return new RemoveSquad();
    }

    /**
     * Create an instance of {@link AssignBibToAthleteResponse1 }
     * 
     */
    public AssignBibToAthleteResponse1 createAssignBibToAthleteResponse1() {
        return new AssignBibToAthleteResponse1();
    }

    /**
     * Create an instance of {@link ClubInfoDataType }
     * 
     */
    public ClubInfoDataType createClubInfoDataType() {
        return new ClubInfoDataType();
    }

    /**
     * Create an instance of {@link CreateDisciplin }
     * 
     */
    public CreateDisciplin createCreateDisciplin() {
        return new CreateDisciplin();
    }

    /**
     * Create an instance of {@link RemoveAggregatorCollection }
     * 
     */
    public RemoveAggregatorCollection createRemoveAggregatorCollection() {
        return new RemoveAggregatorCollection();
    }

    /**
     * Create an instance of {@link AgeClassInfoType }
     * 
     */
    public AgeClassInfoType createAgeClassInfoType() {
        return new AgeClassInfoType();
    }

    /**
     * Create an instance of {@link AddCustomColumn }
     * 
     */
    public AddCustomColumn createAddCustomColumn() {
        return new AddCustomColumn();
    }

    /**
     * Create an instance of {@link GetResultTableResponse1 }
     * 
     */
    public GetResultTableResponse1 createGetResultTableResponse1() {
        return new GetResultTableResponse1();
    }

    /**
     * Create an instance of {@link RemoveResultAggregatorResponse }
     * 
     */
    public RemoveResultAggregatorResponse createRemoveResultAggregatorResponse() {
        // RemoveResultAggregatorResponse is a class of its own. It is not the
        // removeResultAggregatorResponse1 element declared further down, which wraps a RemoveType
        // and is built through createRemoveResultAggregatorResponse1.
        return new RemoveResultAggregatorResponse();
    }

    /**
     * Create an instance of {@link GetResultAggregatorTreeResponse1 }
     * 
     */
    public GetResultAggregatorTreeResponse1 createGetResultAggregatorTreeResponse1() {
        return new GetResultAggregatorTreeResponse1();
    }

    /**
     * Create an instance of {@link CheckResultRankingPlausibility }
     * 
     */
    public CheckResultRankingPlausibility createCheckResultRankingPlausibility() {
        return new CheckResultRankingPlausibility();
    }

    /**
     * Create an instance of {@link HeatParticipantsType }
     * 
     */
    public HeatParticipantsType createHeatParticipantsType() {
        return new HeatParticipantsType();
    }

    /**
     * Create an instance of {@link ModifyCupResponse1 }
     * 
     */
    public ModifyCupResponse1 createModifyCupResponse1() {
        return new ModifyCupResponse1();
    }

    /**
     * Create an instance of {@link SetBibToAthlete }
     * 
     */
    public SetBibToAthlete createSetBibToAthlete() {
        return new SetBibToAthlete();
    }

    /**
     * Create an instance of {@link MarkCompletionState }
     * 
     */
    public MarkCompletionState createMarkCompletionState() {
        return new MarkCompletionState();
    }

    /**
     * Create an instance of {@link RemoveCustomColumnResponse }
     * 
     */
    public RemoveCustomColumnResponse createRemoveCustomColumnResponse() {
        // RemoveCustomColumnResponse and RemoveCustomColumnResponse1 are separate classes, each
        // with its own create method. Use the one whose type the receiving code declares.
        return new RemoveCustomColumnResponse();
    }

    /**
     * Create an instance of {@link SetBibToAthleteResponse1 }
     * 
     */
    public SetBibToAthleteResponse1 createSetBibToAthleteResponse1() {
        return new SetBibToAthleteResponse1();
    }

    /**
     * Create an instance of {@link ScheduleItemInfoDataType }
     * 
     */
    public ScheduleItemInfoDataType createScheduleItemInfoDataType() {
        return new ScheduleItemInfoDataType();
    }

    /**
     * Create an instance of {@link GetResultTable }
     * 
     */
    public GetResultTable createGetResultTable() {
        return new GetResultTable();
    }

    /**
     * Create an instance of {@link GetAggregatorCollectionFault }
     * 
     */
    public GetAggregatorCollectionFault createGetAggregatorCollectionFault() {
        return new GetAggregatorCollectionFault();
    }

    /**
     * Create an instance of {@link ClubInfoShortDataType }
     * 
     */
    public ClubInfoShortDataType createClubInfoShortDataType() {
        return new ClubInfoShortDataType();
    }

    /**
     * Create an instance of {@link AssignTeamToAthlete }
     * 
     */
    public AssignTeamToAthlete createAssignTeamToAthlete() {
        return new AssignTeamToAthlete();
    }

    /**
     * Create an instance of {@link GetDisciplinParticipantsResponse1 }
     * 
     */
    public GetDisciplinParticipantsResponse1 createGetDisciplinParticipantsResponse1() {
        return new GetDisciplinParticipantsResponse1();
    }

    /**
     * Create an instance of {@link SetGlobalParameter }
     * 
     */
    public SetGlobalParameter createSetGlobalParameter() {
        return new SetGlobalParameter();
    }

    /**
     * Create an instance of {@link GetDisciplinesResponse1 }
     * 
     */
    public GetDisciplinesResponse1 createGetDisciplinesResponse1() {
        return new GetDisciplinesResponse1();
    }

    /**
     * Create an instance of {@link GlobalParametersInfoType }
     * 
     */
    public GlobalParametersInfoType createGlobalParametersInfoType() {
        return new GlobalParametersInfoType();
    }

    /**
     * Create an instance of {@link GetCupParameters }
     * 
     */
    public GetCupParameters createGetCupParameters() {
        return new GetCupParameters();
    }

    /**
     * Create an instance of {@link ModifyClubResponse1 }
     * 
     */
    public ModifyClubResponse1 createModifyClubResponse1() {
        return new ModifyClubResponse1();
    }

    /**
     * Create an instance of {@link AssignCompItemToCupMaster }
     * 
     */
    public AssignCompItemToCupMaster createAssignCompItemToCupMaster() {
        return new AssignCompItemToCupMaster();
    }

    /**
     * Create an instance of {@link AssignCompetitionsResponse1 }
     * 
     */
    public AssignCompetitionsResponse1 createAssignCompetitionsResponse1() {
        return new AssignCompetitionsResponse1();
    }

    /**
     * Create an instance of {@link DuplicateSquadCustomNamesType }
     * 
     */
    public DuplicateSquadCustomNamesType createDuplicateSquadCustomNamesType() {
        return new DuplicateSquadCustomNamesType();
    }

    /**
     * Create an instance of {@link CreateCupResponse }
     * 
     */
    public CreateCupResponse createCreateCupResponse() {
        // CreateCupResponse and CreateCupResponse2 are separate classes, each with its own create
        // method. No conversion between them is shown here, so use the one whose type the
        // receiving code declares.
        return new CreateCupResponse();
    }

    /**
     * Create an instance of {@link TeamInfoType }
     * 
     */
    public TeamInfoType createTeamInfoType() {
        return new TeamInfoType();
    }

    /**
     * Create an instance of {@link SetCupParameter }
     * 
     */
    public SetCupParameter createSetCupParameter() {
        return new SetCupParameter();
    }

    /**
     * Create an instance of {@link ExportCompetitionResponse }
     * 
     */
    public ExportCompetitionResponse createExportCompetitionResponse() {
        return new ExportCompetitionResponse();
    }

    /**
     * Create an instance of {@link GetCups }
     * 
     */
    public GetCups createGetCups() {
        return new GetCups();
    }

    /**
     * Create an instance of {@link ModifyCupTeamResponse }
     * 
     */
    public ModifyCupTeamResponse createModifyCupTeamResponse() {
        return new ModifyCupTeamResponse();
    }

    /**
     * Create an instance of {@link SetBillingPrice }
     * 
     */
    public SetBillingPrice createSetBillingPrice() {
        return new SetBillingPrice();
    }

    /**
     * Create an instance of {@link GetCup }
     * 
     */
    public GetCup createGetCup() {
        return new GetCup();
    }

    /**
     * Create an instance of {@link ExceptionMessageType }
     * 
     */
    public ExceptionMessageType createExceptionMessageType() {
        return new ExceptionMessageType();
    }

    /**
     * Create an instance of {@link GetMissingResults }
     * 
     */
    public GetMissingResults createGetMissingResults() {
        return new GetMissingResults();
    }

    /**
     * Create an instance of {@link CreateDisciplinResponse }
     * 
     */
    public CreateDisciplinResponse createCreateDisciplinResponse() {
        return new CreateDisciplinResponse();
    }

    /**
     * Create an instance of {@link AssignBibToAthlete }
     * 
     */
    public AssignBibToAthlete createAssignBibToAthlete() {
        return new AssignBibToAthlete();
    }

    /**
     * Create an instance of {@link ModifyAthleteResponse }
     * 
     */
    public ModifyAthleteResponse createModifyAthleteResponse() {
        // ModifyAthleteResponse, ModifyAthleteResponse1 and ModifyAthleteResponse2 are three
        // separate classes, each with its own create method. No conversion between them is shown
        // here, so use the one whose type the receiving code declares.
        return new ModifyAthleteResponse();
    }

    /**
     * Create an instance of {@link SetUiInfo }
     * 
     */
    public SetUiInfo createSetUiInfo() {
        return new SetUiInfo();
    }

    /**
     * Create an instance of {@link RemoveSquadFromDiscResponse }
     * 
     */
    public RemoveSquadFromDiscResponse createRemoveSquadFromDiscResponse() {
        return new RemoveSquadFromDiscResponse();
    }

    /**
     * Create an instance of {@link TeamType }
     * 
     */
    public TeamType createTeamType() {
        return new TeamType();
    }

    /**
     * Create an instance of {@link ImportCompetition }
     * 
     */
    public ImportCompetition createImportCompetition() {
        return new ImportCompetition();
    }

    /**
     * Create an instance of {@link ResultAggregatorInstanceInfoType }
     * 
     */
    public ResultAggregatorInstanceInfoType createResultAggregatorInstanceInfoType() {
        return new ResultAggregatorInstanceInfoType();
    }

    /**
     * Create an instance of {@link RemoveGlobalParameterResponse }
     * 
     */
    public RemoveGlobalParameterResponse createRemoveGlobalParameterResponse() {
        return new RemoveGlobalParameterResponse();
    }

    /**
     * Create an instance of {@link ModifyCupAgeClassResponse }
     * 
     */
    public ModifyCupAgeClassResponse createModifyCupAgeClassResponse() {
        return new ModifyCupAgeClassResponse();
    }

    /**
     * Create an instance of {@link AddTeamResponse1 }
     * 
     */
    public AddTeamResponse1 createAddTeamResponse1() {
        return new AddTeamResponse1();
    }

    /**
     * Create an instance of {@link ModifyScheduleItem }
     * 
     */
    public ModifyScheduleItem createModifyScheduleItem() {
        return new ModifyScheduleItem();
    }

    /**
     * Create an instance of {@link UiInfoKey }
     * 
     */
    public UiInfoKey createUiInfoKey() {
        return new UiInfoKey();
    }

    /**
     * Create an instance of {@link MergePDFResponse }
     * 
     */
    public MergePDFResponse createMergePDFResponse() {
        return new MergePDFResponse();
    }

    /**
     * Create an instance of {@link ConnectProviderToResultAggregator }
     * 
     */
    public ConnectProviderToResultAggregator createConnectProviderToResultAggregator() {
        return new ConnectProviderToResultAggregator();
    }

    /**
     * Create an instance of {@link SetParticipantListLock }
     * 
     */
    public SetParticipantListLock createSetParticipantListLock() {
        return new SetParticipantListLock();
    }

    /**
     * Create an instance of {@link GetGlobalParametersResponse }
     * 
     */
    public GetGlobalParametersResponse createGetGlobalParametersResponse() {
        return new GetGlobalParametersResponse();
    }

    /**
     * Create an instance of {@link GetSessionInformation }
     * 
     */
    public GetSessionInformation createGetSessionInformation() {
        return new GetSessionInformation();
    }

    /**
     * Create an instance of {@link RemoveScheduleItem }
     * 
     */
    public RemoveScheduleItem createRemoveScheduleItem() {
        return new RemoveScheduleItem();
    }

    /**
     * Create an instance of {@link StoreAggregatorCollectionResponse4 }
     * 
     */
    public StoreAggregatorCollectionResponse4 createStoreAggregatorCollectionResponse4() {
        return new StoreAggregatorCollectionResponse4();
    }

    /**
     * Create an instance of {@link CheckResultPlausibilityResponse }
     * 
     */
    public CheckResultPlausibilityResponse createCheckResultPlausibilityResponse() {
        return new CheckResultPlausibilityResponse();
    }

    /**
     * Create an instance of {@link RemoveCompetitionsResponse1 }
     * 
     */
    public RemoveCompetitionsResponse1 createRemoveCompetitionsResponse1() {
        // RemoveCompetitionsResponse1 is a class of its own. It is not the
        // removeCompetitionResponse1 element declared further down, which wraps a RemoveType and
        // is built through createRemoveCompetitionResponse1.
        return new RemoveCompetitionsResponse1();
    }

    /**
     * Create an instance of {@link ShiftRankingResponse1 }
     * 
     */
    public ShiftRankingResponse1 createShiftRankingResponse1() {
        return new ShiftRankingResponse1();
    }

    /**
     * Create an instance of {@link FailedParticipantConstraintType }
     * 
     */
    public FailedParticipantConstraintType createFailedParticipantConstraintType() {
        return new FailedParticipantConstraintType();
    }

    /**
     * Create an instance of {@link SetResultResponse1 }
     * 
     */
    public SetResultResponse1 createSetResultResponse1() {
        return new SetResultResponse1();
    }

    /**
     * Create an instance of {@link CheckParticipantConstraintsResponse }
     * 
     */
    public CheckParticipantConstraintsResponse createCheckParticipantConstraintsResponse() {
        return new CheckParticipantConstraintsResponse();
    }

    /**
     * Create an instance of {@link InvalidParticipantType }
     * 
     */
    public InvalidParticipantType createInvalidParticipantType() {
        return new InvalidParticipantType();
    }

    /**
     * Create an instance of {@link GetUiInfos }
     * 
     */
    public GetUiInfos createGetUiInfos() {
        return new GetUiInfos();
    }

    /**
     * Create an instance of {@link GetAllCollections }
     * 
     */
    public GetAllCollections createGetAllCollections() {
        return new GetAllCollections();
    }

    /**
     * Create an instance of {@link AssignAthleteToHeatResponse1 }
     * 
     */
    public AssignAthleteToHeatResponse1 createAssignAthleteToHeatResponse1() {
        return new AssignAthleteToHeatResponse1();
    }

    /**
     * Create an instance of {@link FlipCupAthleteNames }
     * 
     */
    public FlipCupAthleteNames createFlipCupAthleteNames() {
        return new FlipCupAthleteNames();
    }

    /**
     * Create an instance of {@link GetCustomCupColumns }
     * 
     */
    public GetCustomCupColumns createGetCustomCupColumns() {
        return new GetCustomCupColumns();
    }

    /**
     * Create an instance of {@link FinisherType }
     * 
     */
    public FinisherType createFinisherType() {
        return new FinisherType();
    }

    /**
     * Create an instance of {@link ModifyDisciplinePlaceResponse }
     * 
     */
    public ModifyDisciplinePlaceResponse createModifyDisciplinePlaceResponse() {
        return new ModifyDisciplinePlaceResponse();
    }

    /**
     * Create an instance of {@link GetAthletesWithoutValidSingleResultsResponse }
     * 
     */
    public GetAthletesWithoutValidSingleResultsResponse createGetAthletesWithoutValidSingleResultsResponse() {
        return new GetAthletesWithoutValidSingleResultsResponse();
    }

    /**
     * Create an instance of {@link GetDisciplines }
     * 
     */
    public GetDisciplines createGetDisciplines() {
        return new GetDisciplines();
    }

    /**
     * Create an instance of {@link RankingIssueType }
     * 
     */
    public RankingIssueType createRankingIssueType() {
        return new RankingIssueType();
    }

    /**
     * Create an instance of {@link AthleteNameType }
     * 
     */
    public AthleteNameType createAthleteNameType() {
        return new AthleteNameType();
    }

    /**
     * Create an instance of {@link AggregatorTreeNodeType }
     * 
     */
    public AggregatorTreeNodeType createAggregatorTreeNodeType() {
        return new AggregatorTreeNodeType();
    }

    /**
     * Create an instance of {@link CupAgeClassType }
     * 
     */
    public CupAgeClassType createCupAgeClassType() {
        return new CupAgeClassType();
    }

    /**
     * Create an instance of {@link AddAthlete }
     * 
     */
    public AddAthlete createAddAthlete() {
        return new AddAthlete();
    }

    /**
     * Create an instance of {@link GetAllCollectionsResponse }
     * 
     */
    public GetAllCollectionsResponse createGetAllCollectionsResponse() {
        return new GetAllCollectionsResponse();
    }

    /**
     * Create an instance of {@link RemoveType }
     * 
     */
    public RemoveType createRemoveType() {
        // RemoveType is the value type of six element declarations at the end of this class. An
        // instance made here has no element name of its own. To send it as one of those elements,
        // wrap it with the matching createRemove...Response1(RemoveType) method, which supplies
        // the name.
        return new RemoveType();
    }

    /**
     * Create an instance of {@link GetFinisherTeamsResponse1 }
     * 
     */
    public GetFinisherTeamsResponse1 createGetFinisherTeamsResponse1() {
        return new GetFinisherTeamsResponse1();
    }

    /**
     * Create an instance of {@link AssignTeamToAthleteResponse1 }
     * 
     */
    public AssignTeamToAthleteResponse1 createAssignTeamToAthleteResponse1() {
        return new AssignTeamToAthleteResponse1();
    }

    /**
     * Create an instance of {@link ModifyTeamResponse1 }
     * 
     */
    public ModifyTeamResponse1 createModifyTeamResponse1() {
        return new ModifyTeamResponse1();
    }

    /**
     * Create an instance of {@link DisciplinInfoType }
     * 
     */
    public DisciplinInfoType createDisciplinInfoType() {
        return new DisciplinInfoType();
    }

    /**
     * Create an instance of {@link ResultType }
     * 
     */
    public ResultType createResultType() {
        return new ResultType();
    }

    /**
     * Create an instance of {@link RemoveBibFromAthleteResponse1 }
     * 
     */
    public RemoveBibFromAthleteResponse1 createRemoveBibFromAthleteResponse1() {
        return new RemoveBibFromAthleteResponse1();
    }

    /**
     * Create an instance of {@link ClubShortType }
     * 
     */
    public ClubShortType createClubShortType() {
        return new ClubShortType();
    }

    /**
     * Create an instance of {@link GetResultAggregatorInfoResponse1 }
     * 
     */
    public GetResultAggregatorInfoResponse1 createGetResultAggregatorInfoResponse1() {
        return new GetResultAggregatorInfoResponse1();
    }

    /**
     * Create an instance of {@link GetUiInfo }
     * 
     */
    public GetUiInfo createGetUiInfo() {
        return new GetUiInfo();
    }

    /**
     * Create an instance of {@link CupInfoDataType }
     * 
     */
    public CupInfoDataType createCupInfoDataType() {
        return new CupInfoDataType();
    }

    /**
     * Create an instance of {@link AthleteType }
     * 
     */
    public AthleteType createAthleteType() {
        return new AthleteType();
    }

    /**
     * Create an instance of {@link SetDefaultCompetition }
     * 
     */
    public SetDefaultCompetition createSetDefaultCompetition() {
        return new SetDefaultCompetition();
    }

    /**
     * Create an instance of {@link CheckAmbiguousBibResultsResponse1 }
     * 
     */
    public CheckAmbiguousBibResultsResponse1 createCheckAmbiguousBibResultsResponse1() {
        return new CheckAmbiguousBibResultsResponse1();
    }

    /**
     * Create an instance of {@link MarkCompletionStateResponse }
     * 
     */
    public MarkCompletionStateResponse createMarkCompletionStateResponse() {
        return new MarkCompletionStateResponse();
    }

    /**
     * Create an instance of {@link GetUiInfoFault }
     * 
     */
    public GetUiInfoFault createGetUiInfoFault() {
        return new GetUiInfoFault();
    }

    /**
     * Create an instance of {@link GetCupAgeClassesResponse }
     * 
     */
    public GetCupAgeClassesResponse createGetCuoAgeClassesResponse() {
        return new GetCupAgeClassesResponse();
    }

    /**
     * Create an instance of {@link SetActiveCompetitionResponse1 }
     * 
     */
    public SetActiveCompetitionResponse1 createSetActiveCompetitionResponse1() {
        return new SetActiveCompetitionResponse1();
    }

    /**
     * Create an instance of {@link SquadDisciplinePlaceType }
     * 
     */
    public SquadDisciplinePlaceType createSquadDisciplinePlaceType() {
        return new SquadDisciplinePlaceType();
    }

    /**
     * Create an instance of {@link PosAssignmentsType }
     * 
     */
    public PosAssignmentsType createPosAssignmentsType() {
        return new PosAssignmentsType();
    }

    /**
     * Create an instance of {@link RemoveGlobalParameter }
     * 
     */
    public RemoveGlobalParameter createRemoveGlobalParameter() {
        return new RemoveGlobalParameter();
    }

    /**
     * Create an instance of {@link AssignCompetitions }
     * 
     */
    public AssignCompetitions createAssignCompetitions() {
        return new AssignCompetitions();
    }

    /**
     * Create an instance of {@link GetSquadDiscAssignmentsResponse }
     * 
     */
    public GetSquadDiscAssignmentsResponse createGetSquadDiscAssignmentsResponse() {
        return new GetSquadDiscAssignmentsResponse();
    }

    /**
     * Create an instance of {@link SetParticipantListLockResponse }
     * 
     */
    public SetParticipantListLockResponse createSetParticipantListLockResponse() {
        return new SetParticipantListLockResponse();
    }

    /**
     * Create an instance of {@link SquadScheduleItemType }
     * 
     */
    public SquadScheduleItemType createSquadScheduleItemType() {
        return new SquadScheduleItemType();
    }

    /**
     * Create an instance of {@link ModifyCupAthleteResponse }
     * 
     */
    public ModifyCupAthleteResponse createModifyCupAthleteResponse() {
        return new ModifyCupAthleteResponse();
    }

    /**
     * Create an instance of {@link SquadInfoDataType }
     * 
     */
    public SquadInfoDataType createSquadInfoDataType() {
        return new SquadInfoDataType();
    }

    /**
     * Create an instance of {@link ApExceptionDetail }
     * 
     */
    public ApExceptionDetail createApExceptionDetail() {
        // ApExceptionDetail is the value type of both the ApjException and the ApjRuntimeException
        // element. Wrap it with createApjException or createApjRuntimeException to choose the
        // element it is written as; the instance alone does not decide this.
        return new ApExceptionDetail();
    }

    /**
     * Create an instance of {@link GetClubs }
     * 
     */
    public GetClubs createGetClubs() {
        return new GetClubs();
    }

    /**
     * Create an instance of {@link PromoteToCupAggregator }
     * 
     */
    public PromoteToCupAggregator createPromoteToCupAggregator() {
        return new PromoteToCupAggregator();
    }

    /**
     * Create an instance of {@link RemoveAggregatorCollectionResponse4 }
     * 
     */
    public RemoveAggregatorCollectionResponse4 createRemoveAggregatorCollectionResponse4() {
        return new RemoveAggregatorCollectionResponse4();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollectionSortOrderResponse }
     * 
     */
    public ModifyAggregatorCollectionSortOrderResponse createModifyAggregatorCollectionSortOrderResponse() {
        return new ModifyAggregatorCollectionSortOrderResponse();
    }

    /**
     * Create an instance of {@link CompetitionAthleteType }
     * 
     */
    public CompetitionAthleteType createCompetitionAthleteType() {
        return new CompetitionAthleteType();
    }

    /**
     * Create an instance of {@link GetSessionInformationResponse }
     * 
     */
    public GetSessionInformationResponse createGetSessionInformationResponse() {
        return new GetSessionInformationResponse();
    }

    /**
     * Create an instance of {@link GetExceptionMessagesResponse1 }
     * 
     */
    public GetExceptionMessagesResponse1 createGetExceptionMessagesResponse1() {
        return new GetExceptionMessagesResponse1();
    }

    /**
     * Create an instance of {@link CreateCupResponse2 }
     * 
     */
    public CreateCupResponse2 createCreateCupResponse2() {
        return new CreateCupResponse2();
    }

    /**
     * Create an instance of {@link GetSquadsResponse }
     * 
     */
    public GetSquadsResponse createGetSquadsResponse() {
        return new GetSquadsResponse();
    }

    /**
     * Create an instance of {@link ScheduleItemType }
     * 
     */
    public ScheduleItemType createScheduleItemType() {
        return new ScheduleItemType();
    }

    /**
     * Create an instance of {@link ModifyAssignedResultAggregator }
     * 
     */
    public ModifyAssignedResultAggregator createModifyAssignedResultAggregator() {
        return new ModifyAssignedResultAggregator();
    }

    /**
     * Create an instance of {@link GetFinisherTeams }
     * 
     */
    public GetFinisherTeams createGetFinisherTeams() {
        return new GetFinisherTeams();
    }

    /**
     * Create an instance of {@link GetExceptionMessages }
     * 
     */
    public GetExceptionMessages createGetExceptionMessages() {
        return new GetExceptionMessages();
    }

    /**
     * Create an instance of {@link ClubBillingInfoType }
     * 
     */
    public ClubBillingInfoType createClubBillingInfoType() {
        return new ClubBillingInfoType();
    }

    /**
     * Create an instance of {@link RemoveResultAggregator }
     * 
     */
    public RemoveResultAggregator createRemoveResultAggregator() {
        return new RemoveResultAggregator();
    }

    /**
     * Create an instance of {@link ScheduleItemInfoType }
     * 
     */
    public ScheduleItemInfoType createScheduleItemInfoType() {
        return new ScheduleItemInfoType();
    }

    /**
     * Create an instance of {@link ConnectProviderToResultAggregatorWarningType }
     * 
     */
    public ConnectProviderToResultAggregatorWarningType createConnectProviderToResultAggregatorWarningType() {
        return new ConnectProviderToResultAggregatorWarningType();
    }

    /**
     * Create an instance of {@link ModifyScheduleItemResponse }
     * 
     */
    public ModifyScheduleItemResponse createModifyScheduleItemResponse() {
        return new ModifyScheduleItemResponse();
    }

    /**
     * Create an instance of {@link ParticipantGroupType }
     * 
     */
    public ParticipantGroupType createParticipantGroupType() {
        return new ParticipantGroupType();
    }

    /**
     * Create an instance of {@link RemoveClub }
     * 
     */
    public RemoveClub createRemoveClub() {
        return new RemoveClub();
    }

    /**
     * Create an instance of {@link GetAgeClassesResponse1 }
     * 
     */
    public GetAgeClassesResponse1 createGetAgeClassesResponse1() {
        return new GetAgeClassesResponse1();
    }

    /**
     * Create an instance of {@link GetCupAgeClassesFault1 }
     * 
     */
    public GetCupAgeClassesFault1 createGetCupAgeClassesFault1() {
        return new GetCupAgeClassesFault1();
    }

    /**
     * Create an instance of {@link GetToplevelSourceDisciplinesResponse1 }
     * 
     */
    public GetToplevelSourceDisciplinesResponse1 createGetToplevelSourceDisciplinesResponse1() {
        return new GetToplevelSourceDisciplinesResponse1();
    }

    /**
     * Create an instance of {@link DisciplinePlaceType }
     * 
     */
    public DisciplinePlaceType createDisciplinePlaceType() {
        return new DisciplinePlaceType();
    }

    /**
     * Create an instance of {@link AllocateBlancAthleteBarcode }
     * 
     */
    public AllocateBlancAthleteBarcode createAllocateBlancAthleteBarcode() {
        return new AllocateBlancAthleteBarcode();
    }

    /**
     * Create an instance of {@link GetLanguages }
     * 
     */
    public GetLanguages createGetLanguages() {
        return new GetLanguages();
    }

    /**
     * Create an instance of {@link RollbackTransactionResponse1 }
     * 
     */
    public RollbackTransactionResponse1 createRollbackTransactionResponse1() {
        return new RollbackTransactionResponse1();
    }

    /**
     * Create an instance of {@link SquadInfoType }
     * 
     */
    public SquadInfoType createSquadInfoType() {
        return new SquadInfoType();
    }

    /**
     * Create an instance of {@link GetSquadDiscAssignments }
     * 
     */
    public GetSquadDiscAssignments createGetSquadDiscAssignments() {
        return new GetSquadDiscAssignments();
    }

    /**
     * Create an instance of {@link GetCupAggregators }
     * 
     */
    public GetCupAggregators createGetCupAggregators() {
        return new GetCupAggregators();
    }

    /**
     * Create an instance of {@link ModifyAgeClass }
     * 
     */
    public ModifyAgeClass createModifyAgeClass() {
        return new ModifyAgeClass();
    }

    /**
     * Create an instance of {@link AggregatorCollectionInfoType }
     * 
     */
    public AggregatorCollectionInfoType createAggregatorCollectionInfoType() {
        return new AggregatorCollectionInfoType();
    }

    /**
     * Create an instance of {@link CustomColumnType }
     * 
     */
    public CustomColumnType createCustomColumnType() {
        return new CustomColumnType();
    }

    /**
     * Create an instance of {@link GetResultAggregatorTree }
     * 
     */
    public GetResultAggregatorTree createGetResultAggregatorTree() {
        return new GetResultAggregatorTree();
    }

    /**
     * Create an instance of {@link ImportCompetitionResponse }
     * 
     */
    public ImportCompetitionResponse createImportCompetitionResponse() {
        return new ImportCompetitionResponse();
    }

    /**
     * Create an instance of {@link GetClubsResponse1 }
     * 
     */
    public GetClubsResponse1 createGetClubsResponse1() {
        return new GetClubsResponse1();
    }

    /**
     * Create an instance of {@link ShiftRanking }
     * 
     */
    public ShiftRanking createShiftRanking() {
        return new ShiftRanking();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollectionResponse4 }
     * 
     */
    public ModifyAggregatorCollectionResponse4 createModifyAggregatorCollectionResponse4() {
        return new ModifyAggregatorCollectionResponse4();
    }

    /**
     * Create an instance of {@link BeginTransactionResponse }
     * 
     */
    public BeginTransactionResponse createBeginTransactionResponse() {
        // BeginTransactionResponse and BeginTransactionResponse1 are separate classes, each with
        // its own create method. Use the one whose type the receiving code declares.
        return new BeginTransactionResponse();
    }

    /**
     * Create an instance of {@link AmbiguousBibResultType }
     * 
     */
    public AmbiguousBibResultType createAmbiguousBibResultType() {
        return new AmbiguousBibResultType();
    }

    /**
     * Create an instance of {@link SaveSessionInformationResponse }
     * 
     */
    public SaveSessionInformationResponse createSaveSessionInformationResponse() {
        return new SaveSessionInformationResponse();
    }

    /**
     * Create an instance of {@link SetDefaultCompetitionResponse1 }
     * 
     */
    public SetDefaultCompetitionResponse1 createSetDefaultCompetitionResponse1() {
        return new SetDefaultCompetitionResponse1();
    }

    /**
     * Create an instance of {@link ModifyAssignedResultAggregatorWarningType }
     * 
     */
    public ModifyAssignedResultAggregatorWarningType createModifyAssignedResultAggregatorWarningType() {
        return new ModifyAssignedResultAggregatorWarningType();
    }

    /**
     * Create an instance of {@link ModifyCupAthlete }
     * 
     */
    public ModifyCupAthlete createModifyCupAthlete() {
        return new ModifyCupAthlete();
    }

    /**
     * Create an instance of {@link ModifyAthleteResponse2 }
     * 
     */
    public ModifyAthleteResponse2 createModifyAthleteResponse2() {
        return new ModifyAthleteResponse2();
    }

    /**
     * Create an instance of {@link SetCupParameterResponse }
     * 
     */
    public SetCupParameterResponse createSetCupParameterResponse() {
        return new SetCupParameterResponse();
    }

    /**
     * Create an instance of {@link AddClub }
     * 
     */
    public AddClub createAddClub() {
        return new AddClub();
    }

    /**
     * Create an instance of {@link ModifyCustomColumn }
     * 
     */
    public ModifyCustomColumn createModifyCustomColumn() {
        return new ModifyCustomColumn();
    }

    /**
     * Create an instance of {@link RemoveCustomColumnResponse1 }
     * 
     */
    public RemoveCustomColumnResponse1 createRemoveCustomColumnResponse1() {
        return new RemoveCustomColumnResponse1();
    }

    /**
     * Create an instance of {@link AthleteInfoType }
     * 
     */
    public AthleteInfoType createAthleteInfoType() {
        return new AthleteInfoType();
    }

    /**
     * Create an instance of {@link GetBibRankingResponse1 }
     * 
     */
    public GetBibRankingResponse1 createGetBibRankingResponse1() {
        return new GetBibRankingResponse1();
    }

    /**
     * Create an instance of {@link GetFinisherAthletesResponse1 }
     * 
     */
    public GetFinisherAthletesResponse1 createGetFinisherAthletesResponse1() {
        return new GetFinisherAthletesResponse1();
    }

    /**
     * Create an instance of {@link FailedObjectType }
     * 
     */
    public FailedObjectType createFailedObjectType() {
        return new FailedObjectType();
    }

    /**
     * Create an instance of {@link CommitTransactionResponse }
     * 
     */
    public CommitTransactionResponse createCommitTransactionResponse() {
        return new CommitTransactionResponse();
    }

    /**
     * Create an instance of {@link GetDisciplineSchedule }
     * 
     */
    public GetDisciplineSchedule createGetDisciplineSchedule() {
        return new GetDisciplineSchedule();
    }

    /**
     * Create an instance of {@link ParticipantRankType }
     * 
     */
    public ParticipantRankType createParticipantRankType() {
        return new ParticipantRankType();
    }

    /**
     * Create an instance of {@link LaneHeatType }
     * 
     */
    public LaneHeatType createLaneHeatType() {
        return new LaneHeatType();
    }

    /**
     * Create an instance of {@link GetToplevelSourceDisciplines }
     * 
     */
    public GetToplevelSourceDisciplines createGetToplevelSourceDisciplines() {
        return new GetToplevelSourceDisciplines();
    }

    /**
     * Create an instance of {@link PromoteToCupAggregatorResponse1 }
     * 
     */
    public PromoteToCupAggregatorResponse1 createPromoteToCupAggregatorResponse1() {
        return new PromoteToCupAggregatorResponse1();
    }

    /**
     * Create an instance of {@link RollbackTransactionResponse }
     * 
     */
    public RollbackTransactionResponse createRollbackTransactionResponse() {
        // RollbackTransactionResponse and RollbackTransactionResponse1 are separate classes, each
        // with its own create method. Use the one whose type the receiving code declares.
        return new RollbackTransactionResponse();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollection }
     * 
     */
    public ModifyAggregatorCollection createModifyAggregatorCollection() {
        return new ModifyAggregatorCollection();
    }

    /**
     * Create an instance of {@link RemoveDisciplinePlaceResponse }
     * 
     */
    public RemoveDisciplinePlaceResponse createRemoveDisciplinePlaceResponse() {
        return new RemoveDisciplinePlaceResponse();
    }

    /**
     * Create an instance of {@link CustomInformationType }
     * 
     */
    public CustomInformationType createCustomInformationType() {
        return new CustomInformationType();
    }

    /**
     * Create an instance of {@link GetAgeClassInfoResponse1 }
     * 
     */
    public GetAgeClassInfoResponse1 createGetAgeClassInfoResponse1() {
        return new GetAgeClassInfoResponse1();
    }

    /**
     * Create an instance of {@link SetResult }
     * 
     */
    public SetResult createSetResult() {
        return new SetResult();
    }

    /**
     * Create an instance of {@link GetTeamInfoResponse1 }
     * 
     */
    public GetTeamInfoResponse1 createGetTeamInfoResponse1() {
        return new GetTeamInfoResponse1();
    }

    /**
     * Create an instance of {@link RemoveCompItemFromCupMasterResponse }
     * 
     */
    public RemoveCompItemFromCupMasterResponse createRemoveCompItemFromCupMasterResponse() {
        return new RemoveCompItemFromCupMasterResponse();
    }

    /**
     * Create an instance of {@link CupTeamType }
     * 
     */
    public CupTeamType createCupTeamType() {
        return new CupTeamType();
    }

    /**
     * Create an instance of {@link ClubType }
     * 
     */
    public ClubType createClubType() {
        return new ClubType();
    }

    /**
     * Create an instance of {@link GetPossibleDisciplinePlacesResponse }
     * 
     */
    public GetPossibleDisciplinePlacesResponse createGetPossibleDisciplinePlacesResponse() {
        return new GetPossibleDisciplinePlacesResponse();
    }

    /**
     * Create an instance of {@link GetAggregatorCollection }
     * 
     */
    public GetAggregatorCollection createGetAggregatorCollection() {
        return new GetAggregatorCollection();
    }

    /**
     * Create an instance of {@link GetCupParametersResponse }
     * 
     */
    public GetCupParametersResponse createGetCupParametersResponse() {
        return new GetCupParametersResponse();
    }

    /**
     * Create an instance of {@link CupAthleteType }
     * 
     */
    public CupAthleteType createCupAthleteType() {
        return new CupAthleteType();
    }

    /**
     * Create an instance of {@link IDCollectionItemType }
     * 
     */
    public IDCollectionItemType createIDCollectionItemType() {
        return new IDCollectionItemType();
    }

    /**
     * Create an instance of {@link ModifyCupTeam }
     * 
     */
    public ModifyCupTeam createModifyCupTeam() {
        return new ModifyCupTeam();
    }

    /**
     * Create an instance of {@link GetCupResponse1 }
     * 
     */
    public GetCupResponse1 createGetCupResponse1() {
        return new GetCupResponse1();
    }

    /**
     * Create an instance of {@link GetCompetitions }
     * 
     */
    public GetCompetitions createGetCompetitions() {
        return new GetCompetitions();
    }

    /**
     * Create an instance of {@link GetResultAggregatorsResponse1 }
     * 
     */
    public GetResultAggregatorsResponse1 createGetResultAggregatorsResponse1() {
        return new GetResultAggregatorsResponse1();
    }

    /**
     * Create an instance of {@link RemoveCompItemFromCupMaster }
     * 
     */
    public RemoveCompItemFromCupMaster createRemoveCompItemFromCupMaster() {
        return new RemoveCompItemFromCupMaster();
    }

    /**
     * Create an instance of {@link CreateCompetitionResponse1 }
     * 
     */
    public CreateCompetitionResponse1 createCreateCompetitionResponse1() {
        return new CreateCompetitionResponse1();
    }

    /**
     * Create an instance of {@link RollbackTransaction }
     * 
     */
    public RollbackTransaction createRollbackTransaction() {
        return new RollbackTransaction();
    }

    /**
     * Create an instance of {@link GetPossibleDisciplinePlaces }
     * 
     */
    public GetPossibleDisciplinePlaces createGetPossibleDisciplinePlaces() {
        return new GetPossibleDisciplinePlaces();
    }

    /**
     * Create an instance of {@link RemoveSquadResponse }
     * 
     */
    public RemoveSquadResponse createRemoveSquadResponse() {
        return new RemoveSquadResponse();
    }

    /**
     * Create an instance of {@link GetAthleteInfoResponse1 }
     * 
     */
    public GetAthleteInfoResponse1 createGetAthleteInfoResponse1() {
        return new GetAthleteInfoResponse1();
    }

    /**
     * Create an instance of {@link GetAthletes }
     * 
     */
    public GetAthletes createGetAthletes() {
        return new GetAthletes();
    }

    /**
     * Create an instance of {@link GetUiInfoResponse1 }
     * 
     */
    public GetUiInfoResponse1 createGetUiInfoResponse1() {
        return new GetUiInfoResponse1();
    }

    /**
     * Create an instance of {@link ModifySquadResponse }
     * 
     */
    public ModifySquadResponse createModifySquadResponse() {
        return new ModifySquadResponse();
    }

    /**
     * Create an instance of {@link ResultAggregatorTemplateType }
     * 
     */
    public ResultAggregatorTemplateType createResultAggregatorTemplateType() {
        return new ResultAggregatorTemplateType();
    }

    /**
     * Create an instance of {@link ConnectProviderToResultAggregatorResponse1 }
     * 
     */
    public ConnectProviderToResultAggregatorResponse1 createConnectProviderToResultAggregatorResponse1() {
        return new ConnectProviderToResultAggregatorResponse1();
    }

    /**
     * Create an instance of {@link CupInfoType }
     * 
     */
    public CupInfoType createCupInfoType() {
        return new CupInfoType();
    }

    /**
     * Create an instance of {@link ParameterType }
     * 
     */
    public ParameterType createParameterType() {
        return new ParameterType();
    }

    /**
     * Create an instance of {@link GetCupAggregatorsResponse }
     * 
     */
    public GetCupAggregatorsResponse createGetCupAggregatorsResponse() {
        return new GetCupAggregatorsResponse();
    }

    /**
     * Create an instance of {@link MixedAgeClassesWarningType }
     * 
     */
    public MixedAgeClassesWarningType createMixedAgeClassesWarningType() {
        return new MixedAgeClassesWarningType();
    }

    /**
     * Create an instance of {@link GetResultAggregatorTemplates }
     * 
     */
    public GetResultAggregatorTemplates createGetResultAggregatorTemplates() {
        return new GetResultAggregatorTemplates();
    }

    /**
     * Create an instance of {@link CheckResultRankingPlausibilityResponse }
     * 
     */
    public CheckResultRankingPlausibilityResponse createCheckResultRankingPlausibilityResponse() {
        return new CheckResultRankingPlausibilityResponse();
    }

    /**
     * Create an instance of {@link CupType }
     * 
     */
    public CupType createCupType() {
        return new CupType();
    }

    /**
     * Create an instance of {@link VersionedParticipantsType }
     * 
     */
    public VersionedParticipantsType createVersionedParticipantsType() {
        return new VersionedParticipantsType();
    }

    /**
     * Create an instance of {@link ModifyTeamResponse }
     * 
     */
    public ModifyTeamResponse createModifyTeamResponse() {
        return new ModifyTeamResponse();
    }

    /**
     * Create an instance of {@link SetGlobalParameterResponse }
     * 
     */
    public SetGlobalParameterResponse createSetGlobalParameterResponse() {
        return new SetGlobalParameterResponse();
    }

    /**
     * Create an instance of {@link GetSquadSchedule }
     * 
     */
    public GetSquadSchedule createGetSquadSchedule() {
        return new GetSquadSchedule();
    }

    /**
     * Create an instance of {@link SetPosition }
     * 
     */
    public SetPosition createSetPosition() {
        return new SetPosition();
    }

    /**
     * Create an instance of {@link BeginTransaction }
     * 
     */
    public BeginTransaction createBeginTransaction() {
        return new BeginTransaction();
    }

    /**
     * Create an instance of {@link ImportParticipants }
     * 
     */
    public ImportParticipants createImportParticipants() {
        return new ImportParticipants();
    }

    /**
     * Create an instance of {@link PlaceOfDisciplineType }
     * 
     */
    public PlaceOfDisciplineType createPlaceOfDisciplineType() {
        return new PlaceOfDisciplineType();
    }

    /**
     * Create an instance of {@link GetSquads }
     * 
     */
    public GetSquads createGetSquads() {
        return new GetSquads();
    }

    /**
     * Create an instance of {@link GetAggregatorCollectionResponse4 }
     * 
     */
    public GetAggregatorCollectionResponse4 createGetAggregatorCollectionResponse4() {
        return new GetAggregatorCollectionResponse4();
    }

    /**
     * Create an instance of {@link BibRankType }
     * 
     */
    public BibRankType createBibRankType() {
        return new BibRankType();
    }

    /**
     * Create an instance of {@link GetUiInfosResponse1 }
     * 
     */
    public GetUiInfosResponse1 createGetUiInfosResponse1() {
        return new GetUiInfosResponse1();
    }

    /**
     * Create an instance of {@link MissingResultType }
     * 
     */
    public MissingResultType createMissingResultType() {
        return new MissingResultType();
    }

    /**
     * Create an instance of {@link GetDisciplinePlacesResponse }
     * 
     */
    public GetDisciplinePlacesResponse createGetDisciplinePlacesResponse() {
        return new GetDisciplinePlacesResponse();
    }

    /**
     * Create an instance of {@link AssignResultAggregatorResponse1 }
     * 
     */
    public AssignResultAggregatorResponse1 createAssignResultAggregatorResponse1() {
        return new AssignResultAggregatorResponse1();
    }

    /**
     * Create an instance of {@link BeginTransactionResponse1 }
     * 
     */
    public BeginTransactionResponse1 createBeginTransactionResponse1() {
        return new BeginTransactionResponse1();
    }

    /**
     * Create an instance of {@link CompetitionTeamType }
     * 
     */
    public CompetitionTeamType createCompetitionTeamType() {
        return new CompetitionTeamType();
    }

    /**
     * Create an instance of {@link AssignResultAggregator }
     * 
     */
    public AssignResultAggregator createAssignResultAggregator() {
        return new AssignResultAggregator();
    }

    /**
     * Create an instance of {@link TeamInfoDataType }
     * 
     */
    public TeamInfoDataType createTeamInfoDataType() {
        return new TeamInfoDataType();
    }

    /**
     * Create an instance of {@link GlobalParametersType }
     * 
     */
    public GlobalParametersType createGlobalParametersType() {
        return new GlobalParametersType();
    }

    /**
     * Create an instance of {@link RemoveScheduleItemResponse }
     * 
     */
    public RemoveScheduleItemResponse createRemoveScheduleItemResponse() {
        return new RemoveScheduleItemResponse();
    }

    /**
     * Create an instance of {@link RemoveCupParameter }
     * 
     */
    public RemoveCupParameter createRemoveCupParameter() {
        return new RemoveCupParameter();
    }

    /**
     * Create an instance of {@link GetAgeClasses }
     * 
     */
    public GetAgeClasses createGetAgeClasses() {
        return new GetAgeClasses();
    }

    /**
     * Create an instance of {@link ModifyAgeClassResponse1 }
     * 
     */
    public ModifyAgeClassResponse1 createModifyAgeClassResponse1() {
        return new ModifyAgeClassResponse1();
    }

    /**
     * Create an instance of {@link AthleteWithoutValidResultType }
     * 
     */
    public AthleteWithoutValidResultType createAthleteWithoutValidResultType() {
        return new AthleteWithoutValidResultType();
    }

    /**
     * Create an instance of {@link GetCupsResponse }
     * 
     */
    public GetCupsResponse createGetCupsResponse() {
        return new GetCupsResponse();
    }

    /**
     * Create an instance of {@link GetDisciplineInfoResponse1 }
     * 
     */
    public GetDisciplineInfoResponse1 createGetDisciplineInfoResponse1() {
        return new GetDisciplineInfoResponse1();
    }

    /**
     * Create an instance of {@link NotifySessionClient }
     * 
     */
    public NotifySessionClient createNotifySessionClient() {
        return new NotifySessionClient();
    }

    /**
     * Create an instance of {@link GetDisciplineInfo }
     * 
     */
    public GetDisciplineInfo createGetDisciplineInfo() {
        return new GetDisciplineInfo();
    }

    /**
     * Create an instance of {@link RemoveAthlete }
     * 
     */
    public RemoveAthlete createRemoveAthlete() {
        return new RemoveAthlete();
    }

    /**
     * Create an instance of {@link GetResultAggregatorTemplatesResponse1 }
     * 
     */
    public GetResultAggregatorTemplatesResponse1 createGetResultAggregatorTemplatesResponse1() {
        return new GetResultAggregatorTemplatesResponse1();
    }

    /**
     * Create an instance of {@link GetFinisherAthletes }
     * 
     */
    public GetFinisherAthletes createGetFinisherAthletes() {
        return new GetFinisherAthletes();
    }

    /**
     * Create an instance of {@link GetResultAggregators }
     * 
     */
    public GetResultAggregators createGetResultAggregators() {
        return new GetResultAggregators();
    }

    /**
     * Create an instance of {@link GetCompetitionsResponse1 }
     * 
     */
    public GetCompetitionsResponse1 createGetCompetitionsResponse1() {
        return new GetCompetitionsResponse1();
    }

    /**
     * Create an instance of {@link GetTeamsResponse1 }
     * 
     */
    public GetTeamsResponse1 createGetTeamsResponse1() {
        return new GetTeamsResponse1();
    }

    /**
     * Create an instance of {@link DemoteCupAggregator }
     * 
     */
    public DemoteCupAggregator createDemoteCupAggregator() {
        return new DemoteCupAggregator();
    }

    /**
     * Create an instance of {@link SaveSessionInformation }
     * 
     */
    public SaveSessionInformation createSaveSessionInformation() {
        return new SaveSessionInformation();
    }

    /**
     * Create an instance of {@link ModifyDisciplinWarningType }
     * 
     */
    public ModifyDisciplinWarningType createModifyDisciplinWarningType() {
        return new ModifyDisciplinWarningType();
    }

    /**
     * Create an instance of {@link GetClubBillingResponse1 }
     * 
     */
    public GetClubBillingResponse1 createGetClubBillingResponse1() {
        return new GetClubBillingResponse1();
    }

    /**
     * Create an instance of {@link NotifySessionClientResponse }
     * 
     */
    public NotifySessionClientResponse createNotifySessionClientResponse() {
        return new NotifySessionClientResponse();
    }

    /**
     * Create an instance of {@link FlipAthleteNamesResponse1 }
     * 
     */
    public FlipAthleteNamesResponse1 createFlipAthleteNamesResponse1() {
        return new FlipAthleteNamesResponse1();
    }

    /**
     * Create an instance of {@link DisciplinePlaceInfoDataType }
     * 
     */
    public DisciplinePlaceInfoDataType createDisciplinePlaceInfoDataType() {
        return new DisciplinePlaceInfoDataType();
    }

    /**
     * Create an instance of {@link GetDisciplinResultTableResponse1 }
     * 
     */
    public GetDisciplinResultTableResponse1 createGetDisciplinResultTableResponse1() {
        return new GetDisciplinResultTableResponse1();
    }

    /**
     * Create an instance of {@link CreateDisciplinePlaceResponse }
     * 
     */
    public CreateDisciplinePlaceResponse createCreateDisciplinePlaceResponse() {
        return new CreateDisciplinePlaceResponse();
    }

    /**
     * Create an instance of {@link DemoteCupAggregatorResponse1 }
     * 
     */
    public DemoteCupAggregatorResponse1 createDemoteCupAggregatorResponse1() {
        return new DemoteCupAggregatorResponse1();
    }

    /**
     * Create an instance of {@link ModifyDisciplinePlace }
     * 
     */
    public ModifyDisciplinePlace createModifyDisciplinePlace() {
        return new ModifyDisciplinePlace();
    }

    /**
     * Create an instance of {@link ModifyCup }
     * 
     */
    public ModifyCup createModifyCup() {
        return new ModifyCup();
    }

    /**
     * Create an instance of {@link GetResultAggregatorInfo }
     * 
     */
    public GetResultAggregatorInfo createGetResultAggregatorInfo() {
        return new GetResultAggregatorInfo();
    }

    /**
     * Create an instance of {@link SetUiInfoResponse1 }
     * 
     */
    public SetUiInfoResponse1 createSetUiInfoResponse1() {
        return new SetUiInfoResponse1();
    }

    /**
     * Create an instance of {@link RemoveCompetitions }
     * 
     */
    public RemoveCompetitions createRemoveCompetitions() {
        return new RemoveCompetitions();
    }

    /**
     * Create an instance of {@link SessionInformationsType }
     * 
     */
    public SessionInformationsType createSessionInformationsType() {
        return new SessionInformationsType();
    }

    /**
     * Create an instance of {@link ModifyCustomColumnResponse }
     * 
     */
    public ModifyCustomColumnResponse createModifyCustomColumnResponse() {
        return new ModifyCustomColumnResponse();
    }

    /**
     * Create an instance of {@link MarkAllCompletedResponse }
     * 
     */
    public MarkAllCompletedResponse createMarkAllCompletedResponse() {
        return new MarkAllCompletedResponse();
    }

    /**
     * Create an instance of {@link MarkAllCompleted }
     * 
     */
    public MarkAllCompleted createMarkAllCompleted() {
        return new MarkAllCompleted();
    }

    /**
     * Create an instance of {@link RemoveSquadFromDisc }
     * 
     */
    public RemoveSquadFromDisc createRemoveSquadFromDisc() {
        return new RemoveSquadFromDisc();
    }

    /**
     * Create an instance of {@link GetCupResponse }
     * 
     */
    public GetCupResponse createGetCupResponse() {
        // GetCupResponse and GetCupResponse1 are separate classes, each with its own create
        // method. Use the one whose type the receiving code declares.
        return new GetCupResponse();
    }

    /**
     * Create an instance of {@link FlipCupAthleteNamesResponse1 }
     * 
     */
    public FlipCupAthleteNamesResponse1 createFlipCupAthleteNamesResponse1() {
        return new FlipCupAthleteNamesResponse1();
    }

    /**
     * Create an instance of {@link ModifyAggregatorCollectionSortOrder }
     * 
     */
    public ModifyAggregatorCollectionSortOrder createModifyAggregatorCollectionSortOrder() {
        return new ModifyAggregatorCollectionSortOrder();
    }

    /**
     * Create an instance of {@link RemoveProviderFromResultAggregator }
     * 
     */
    public RemoveProviderFromResultAggregator createRemoveProviderFromResultAggregator() {
        return new RemoveProviderFromResultAggregator();
    }

    /**
     * Create an instance of {@link GetMissingResultsResponse }
     * 
     */
    public GetMissingResultsResponse createGetMissingResultsResponse() {
        return new GetMissingResultsResponse();
    }

    /**
     * Create an instance of {@link CompetitionInfoType }
     * 
     */
    public CompetitionInfoType createCompetitionInfoType() {
        return new CompetitionInfoType();
    }

    /**
     * Create an instance of {@link GetCupTeamsResponse }
     * 
     */
    public GetCupTeamsResponse createGetCupTeamsResponse() {
        return new GetCupTeamsResponse();
    }

    /**
     * Create an instance of {@link CompetitionType }
     * 
     */
    public CompetitionType createCompetitionType() {
        return new CompetitionType();
    }

    /**
     * Create an instance of {@link DisciplinePlaceInfoType }
     * 
     */
    public DisciplinePlaceInfoType createDisciplinePlaceInfoType() {
        return new DisciplinePlaceInfoType();
    }

    /**
     * Create an instance of {@link GetBibRanking }
     * 
     */
    public GetBibRanking createGetBibRanking() {
        return new GetBibRanking();
    }

    /**
     * Create an instance of {@link BillingTeam }
     * 
     */
    public BillingTeam createBillingTeam() {
        return new BillingTeam();
    }

    /**
     * Create an instance of {@link RemoveBibFromAthleteResponse2 }
     * 
     */
    public RemoveBibFromAthleteResponse2 createRemoveBibFromAthleteResponse2() {
        // RemoveBibFromAthleteResponse, RemoveBibFromAthleteResponse1 and
        // RemoveBibFromAthleteResponse2 are three separate classes, each with its own create
        // method. Use the one whose type the receiving code declares.
        return new RemoveBibFromAthleteResponse2();
    }

    /**
     * Create an instance of {@link GetLanguagesResponse1 }
     * 
     */
    public GetLanguagesResponse1 createGetLanguagesResponse1() {
        return new GetLanguagesResponse1();
    }

    /**
     * Create an instance of {@link GetDisciplinResultTable }
     * 
     */
    public GetDisciplinResultTable createGetDisciplinResultTable() {
        return new GetDisciplinResultTable();
    }

    /**
     * Create an instance of {@link ModifyClub }
     * 
     */
    public ModifyClub createModifyClub() {
        return new ModifyClub();
    }

    /**
     * Create an instance of {@link RemoveCustomColumn }
     * 
     */
    public RemoveCustomColumn createRemoveCustomColumn() {
        return new RemoveCustomColumn();
    }

    /**
     * Create an instance of {@link LanguageType }
     * 
     */
    public LanguageType createLanguageType() {
        return new LanguageType();
    }

    /**
     * Create an instance of {@link AllocateBlancAthleteBarcodeResponse1 }
     * 
     */
    public AllocateBlancAthleteBarcodeResponse1 createAllocateBlancAthleteBarcodeResponse1() {
        return new AllocateBlancAthleteBarcodeResponse1();
    }

    /**
     * Create an instance of {@link CreateCompetition }
     * 
     */
    public CreateCompetition createCreateCompetition() {
        return new CreateCompetition();
    }

    /**
     * Create an instance of {@link SquadType }
     * 
     */
    public SquadType createSquadType() {
        return new SquadType();
    }

    /**
     * Create an instance of {@link IntegerRangeType }
     * 
     */
    public IntegerRangeType createIntegerRangeType() {
        return new IntegerRangeType();
    }

    /**
     * Create an instance of {@link AssignSquadsToDiscResponse }
     * 
     */
    public AssignSquadsToDiscResponse createAssignSquadsToDiscResponse() {
        return new AssignSquadsToDiscResponse();
    }

    /**
     * Create an instance of {@link AddTeam }
     * 
     */
    public AddTeam createAddTeam() {
        return new AddTeam();
    }

    /**
     * Create an instance of {@link GetCupTeams }
     * 
     */
    public GetCupTeams createGetCupTeams() {
        return new GetCupTeams();
    }

    /**
     * Create an instance of {@link DisciplinType }
     * 
     */
    public DisciplinType createDisciplinType() {
        return new DisciplinType();
    }

    /**
     * Create an instance of {@link ModifyDisciplinResponse1 }
     * 
     */
    public ModifyDisciplinResponse1 createModifyDisciplinResponse1() {
        return new ModifyDisciplinResponse1();
    }

    /**
     * Create an instance of {@link CreateDisciplinePlace }
     * 
     */
    public CreateDisciplinePlace createCreateDisciplinePlace() {
        return new CreateDisciplinePlace();
    }

    /**
     * Create an instance of {@link AddAthleteResponse1 }
     * 
     */
    public AddAthleteResponse1 createAddAthleteResponse1() {
        return new AddAthleteResponse1();
    }

    /**
     * Create an instance of {@link ImportParticipantsResponse1 }
     * 
     */
    public ImportParticipantsResponse1 createImportParticipantsResponse1() {
        return new ImportParticipantsResponse1();
    }

    /**
     * Create an instance of {@link CommitTransaction }
     * 
     */
    public CommitTransaction createCommitTransaction() {
        return new CommitTransaction();
    }

    /**
     * Create an instance of {@link GetDisciplinParticipants }
     * 
     */
    public GetDisciplinParticipants createGetDisciplinParticipants() {
        return new GetDisciplinParticipants();
    }

    /**
     * Create an instance of {@link DisconnectProviderFromResultAggregatorResponse1 }
     * 
     */
    public DisconnectProviderFromResultAggregatorResponse1 createDisconnectProviderFromResultAggregatorResponse1() {
        return new DisconnectProviderFromResultAggregatorResponse1();
    }

    /**
     * Create an instance of {@link GetDisciplineScheduleResponse }
     * 
     */
    public GetDisciplineScheduleResponse createGetDisciplineScheduleResponse() {
        return new GetDisciplineScheduleResponse();
    }

    /**
     * Create an instance of {@link GetAthletesResponse1 }
     * 
     */
    public GetAthletesResponse1 createGetAthletesResponse1() {
        return new GetAthletesResponse1();
    }

    /**
     * Create an instance of {@link GetSquadScheduleResponse }
     * 
     */
    public GetSquadScheduleResponse createGetSquadScheduleResponse() {
        return new GetSquadScheduleResponse();
    }

    /**
     * Create an instance of {@link RemoveCup }
     * 
     */
    public RemoveCup createRemoveCup() {
        return new RemoveCup();
    }

    /**
     * Create an instance of {@link AssignResultAggregatorWarningType }
     * 
     */
    public AssignResultAggregatorWarningType createAssignResultAggregatorWarningType() {
        return new AssignResultAggregatorWarningType();
    }

    /**
     * Create an instance of {@link SetAthleteBillingPriceResponse1 }
     * 
     */
    public SetAthleteBillingPriceResponse1 createSetAthleteBillingPriceResponse1() {
        return new SetAthleteBillingPriceResponse1();
    }

    /**
     * Create an instance of {@link AddCustomColumnResponse }
     * 
     */
    public AddCustomColumnResponse createAddCustomColumnResponse() {
        return new AddCustomColumnResponse();
    }

    /**
     * Create an instance of {@link AssignCompItemToCupMasterResponse }
     * 
     */
    public AssignCompItemToCupMasterResponse createAssignCompItemToCupMasterResponse() {
        return new AssignCompItemToCupMasterResponse();
    }

    /**
     * Create an instance of {@link GetTeamInfo }
     * 
     */
    public GetTeamInfo createGetTeamInfo() {
        return new GetTeamInfo();
    }

    /**
     * Create an instance of {@link GetDisciplinePlaces }
     * 
     */
    public GetDisciplinePlaces createGetDisciplinePlaces() {
        return new GetDisciplinePlaces();
    }

    /**
     * Create an instance of {@link ModifyTeam }
     * 
     */
    public ModifyTeam createModifyTeam() {
        return new ModifyTeam();
    }

    /**
     * Create an instance of {@link AggregatorCollectionType }
     * 
     */
    public AggregatorCollectionType createAggregatorCollectionType() {
        return new AggregatorCollectionType();
    }

    /**
     * Create an instance of {@link StoreAggregatorCollection }
     * 
     */
    public StoreAggregatorCollection createStoreAggregatorCollection() {
        return new StoreAggregatorCollection();
    }

    /**
     * Create an instance of {@link ModifyTeamResponse2 }
     * 
     */
    public ModifyTeamResponse2 createModifyTeamResponse2() {
        // ModifyTeamResponse, ModifyTeamResponse1 and ModifyTeamResponse2 are three separate
        // classes, each with its own create method. Use the one whose type the receiving code
        // declares.
        return new ModifyTeamResponse2();
    }

    /**
     * Create an instance of {@link SetScheduleItemResponse }
     * 
     */
    public SetScheduleItemResponse createSetScheduleItemResponse() {
        return new SetScheduleItemResponse();
    }

    /**
     * Create an instance of {@link TeamlessAthleteBilling }
     * 
     */
    public TeamlessAthleteBilling createTeamlessAthleteBilling() {
        return new TeamlessAthleteBilling();
    }

    /**
     * Create an instance of {@link AssignedResultType }
     * 
     */
    public AssignedResultType createAssignedResultType() {
        return new AssignedResultType();
    }

    /**
     * Create an instance of {@link ModifyCupAgeClass }
     * 
     */
    public ModifyCupAgeClass createModifyCupAgeClass() {
        return new ModifyCupAgeClass();
    }

    /**
     * Create an instance of {@link GetCupAthletes }
     * 
     */
    public GetCupAthletes createGetCupAthletes() {
        return new GetCupAthletes();
    }

    /**
     * Create an instance of {@link RemoveDisciplinePlace }
     * 
     */
    public RemoveDisciplinePlace createRemoveDisciplinePlace() {
        return new RemoveDisciplinePlace();
    }

    /**
     * Create an instance of {@link CompetitionAgeClassType }
     * 
     */
    public CompetitionAgeClassType createCompetitionAgeClassType() {
        return new CompetitionAgeClassType();
    }

    /**
     * Create an instance of {@link MissingRankType }
     * 
     */
    public MissingRankType createMissingRankType() {
        return new MissingRankType();
    }

    /**
     * Create an instance of {@link GetAthleteInfo }
     * 
     */
    public GetAthleteInfo createGetAthleteInfo() {
        return new GetAthleteInfo();
    }

    /**
     * Create an instance of {@link GetAgeClassInfo }
     * 
     */
    public GetAgeClassInfo createGetAgeClassInfo() {
        return new GetAgeClassInfo();
    }

    /**
     * Create an instance of {@link MergePDF }
     * 
     */
    public MergePDF createMergePDF() {
        return new MergePDF();
    }

    /**
     * Create an instance of {@link CreateAgeClassResponse1 }
     * 
     */
    public CreateAgeClassResponse1 createCreateAgeClassResponse1() {
        return new CreateAgeClassResponse1();
    }

    /**
     * Create an instance of {@link ModifyCompetitionResponse1 }
     * 
     */
    public ModifyCompetitionResponse1 createModifyCompetitionResponse1() {
        return new ModifyCompetitionResponse1();
    }

    /**
     * Create an instance of {@link MixedDisciplinesType }
     * 
     */
    public MixedDisciplinesType createMixedDisciplinesType() {
        return new MixedDisciplinesType();
    }

    /**
     * Create an instance of {@link StringSearchType }
     * 
     */
    public StringSearchType createStringSearchType() {
        return new StringSearchType();
    }

    /**
     * Create an instance of {@link ModifySquad }
     * 
     */
    public ModifySquad createModifySquad() {
        return new ModifySquad();
    }

    /**
     * Create an instance of {@link AssignSquadsToDisc }
     * 
     */
    public AssignSquadsToDisc createAssignSquadsToDisc() {
        return new AssignSquadsToDisc();
    }

    /**
     * Create an instance of {@link DisconnectProviderFromResultAggregator }
     * 
     */
    public DisconnectProviderFromResultAggregator createDisconnectProviderFromResultAggregator() {
        return new DisconnectProviderFromResultAggregator();
    }

    /**
     * Create an instance of {@link GetCupFault }
     * 
     */
    public GetCupFault createGetCupFault() {
        return new GetCupFault();
    }

    /**
     * Create an instance of {@link GetTeams }
     * 
     */
    public GetTeams createGetTeams() {
        return new GetTeams();
    }

    /**
     * Create an instance of {@link CheckResultPlausibility }
     * 
     */
    public CheckResultPlausibility createCheckResultPlausibility() {
        return new CheckResultPlausibility();
    }

    /**
     * Create an instance of {@link AddSquadResponse }
     * 
     */
    public AddSquadResponse createAddSquadResponse() {
        return new AddSquadResponse();
    }

    /**
     * Create an instance of {@link RemoveAgeClass }
     * 
     */
    public RemoveAgeClass createRemoveAgeClass() {
        return new RemoveAgeClass();
    }

    /**
     * Create an instance of {@link AgeClassType }
     * 
     */
    public AgeClassType createAgeClassType() {
        return new AgeClassType();
    }

    /**
     * Create an instance of {@link SetActiveCompetition }
     * 
     */
    public SetActiveCompetition createSetActiveCompetition() {
        return new SetActiveCompetition();
    }

    /**
     * Create an instance of {@link UiInfoKeyValuePair }
     * 
     */
    public UiInfoKeyValuePair createUiInfoKeyValuePair() {
        return new UiInfoKeyValuePair();
    }

    /**
     * Create an instance of {@link TeamWithAthletesType }
     * 
     */
    public TeamWithAthletesType createTeamWithAthletesType() {
        return new TeamWithAthletesType();
    }

    /**
     * Create an instance of {@link ExportCompetition }
     * 
     */
    public ExportCompetition createExportCompetition() {
        return new ExportCompetition();
    }

    /**
     * Create an instance of {@link RemoveClubResponse1 }
     * 
     */
    public RemoveClubResponse1 createRemoveClubResponse1() {
        return new RemoveClubResponse1();
    }

    /**
     * Create an instance of {@link RemoveTeam }
     * 
     */
    public RemoveTeam createRemoveTeam() {
        return new RemoveTeam();
    }

    /**
     * Create an instance of {@link AddSquad }
     * 
     */
    public AddSquad createAddSquad() {
        return new AddSquad();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeCompetitionResponse1")
    public JAXBElement<RemoveType> createRemoveCompetitionResponse1(RemoveType value) {
        // The constructor arguments are, in order, element name, declared type, scope and value.
        // The element is written under the QName constant, not under a name taken from RemoveType;
        // this is why six methods can share the type. A null scope makes JAXBElement use its
        // global scope, which matches the @XmlElementDecl above, since that annotation sets no
        // scope. A null value is accepted: JAXBElement then reports isNil() as true, and the
        // element is written as nil rather than left out. A new wrapper is made on every call, so
        // two calls with the same value give two distinct JAXBElement objects.
        return new JAXBElement<RemoveType>(_RemoveCompetitionResponse1_QNAME, RemoveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeDisciplinResponse1")
    public JAXBElement<RemoveType> createRemoveDisciplinResponse1(RemoveType value) {
        // Same shape as createRemoveCompetitionResponse1, and only the QName differs. Passing the
        // same RemoveType to either method gives elements that differ only in their name.
        return new JAXBElement<RemoveType>(_RemoveDisciplinResponse1_QNAME, RemoveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeResultAggregatorResponse1")
    public JAXBElement<RemoveType> createRemoveResultAggregatorResponse1(RemoveType value) {
        // Wraps RemoveType, not the RemoveResultAggregatorResponse class. The element name comes
        // from the QName constant, which must keep matching the annotation above.
        return new JAXBElement<RemoveType>(_RemoveResultAggregatorResponse1_QNAME, RemoveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeTeamResponse1")
    public JAXBElement<RemoveType> createRemoveTeamResponse1(RemoveType value) {
        // Same shape as the other RemoveType wrappers, and only the QName decides that this
        // becomes a removeTeamResponse1 element.
        return new JAXBElement<RemoveType>(_RemoveTeamResponse1_QNAME, RemoveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeAgeClassResponse1")
    public JAXBElement<RemoveType> createRemoveAgeClassResponse1(RemoveType value) {
        // Same shape as the other RemoveType wrappers, and only the QName decides that this
        // becomes a removeAgeClassResponse1 element.
        return new JAXBElement<RemoveType>(_RemoveAgeClassResponse1_QNAME, RemoveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApExceptionDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "ApjException")
    public JAXBElement<ApExceptionDetail> createApjException(ApExceptionDetail value) {
        // The declared type is ApExceptionDetail.class, and the QName gives the ApjException name.
        // A null value yields a nil ApjException element with no detail content.
        return new JAXBElement<ApExceptionDetail>(_ApjException_QNAME, ApExceptionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApExceptionDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "ApjRuntimeException")
    public JAXBElement<ApExceptionDetail> createApjRuntimeException(ApExceptionDetail value) {
        // Differs from createApjException only in its QName. Calling the wrong one of the two
        // gives the other element with identical content, and nothing in the value can reveal the
        // mix-up.
        return new JAXBElement<ApExceptionDetail>(_ApjRuntimeException_QNAME, ApExceptionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.daltalix.de/DaltaLix/Junior/", name = "removeAthleteResponse1")
    public JAXBElement<RemoveType> createRemoveAthleteResponse1(RemoveType value) {
        // Same shape as the other RemoveType wrappers, and only the QName decides that this
        // becomes a removeAthleteResponse1 element.
        return new JAXBElement<RemoveType>(_RemoveAthleteResponse1_QNAME, RemoveType.class, null, value);
    }

}
