package de.daltalix.interfaces.ladv;

import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.APJExternalParticipantImportInterface;
import de.daltalix.interfaces.SchemaValidator;
import de.daltalix.interfaces.ladv.v07.jaxb.AgeCode;
import de.daltalix.interfaces.ladv.v07.jaxb.Kila;
import de.daltalix.interfaces.ladv.v07.jaxb.Participant;
import de.daltalix.interfaces.ladv.v07.jaxb.Registration;
import de.daltalix.interfaces.ladv.v07.jaxb.Sex;
import de.daltalix.junior.competitionmanagement.CompetitionManagementIntermediateLayer;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Squad;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.WebServiceContext;

import org.w3c.dom.Document;

/**
 * An interface for importing participant data according to LADV specifications (version 0.7).
 *
 */
public class ParticipantImportLADVSchema0_7 implements APJExternalParticipantImportInterface {

    private static final String LADV_NOTSPECIFIED = "LADV:notspecified";
    private static Unmarshaller unmarshaller = null;

    static {
        JAXBContext context;
        try {
            // The context is built once when the class loads. If this fails, the RuntimeException
            // makes class initialisation fail and the class cannot be used.
            context = JAXBContext.newInstance(Registration.class);
            unmarshaller = context.createUnmarshaller();
        } catch (JAXBException e) {
            throw new RuntimeException("There was a problem creating a JAXBContext object for formatting the object to XML.", e);
        }
    }

    @Override
    public String getProviderTypeId() {
        // The provider type id is the enum constant's name, which ties this importer to LADV_0_7.
        return ParticipantsImportStreamFormatType.LADV_0_7.name();
    }

    /**
     * @see APJExternalParticipantImportInterface#importStream(java.lang.String, de.daltalix.junior.persistence.Competition, javax.xml.ws.WebServiceContext)
     */
    @Override
    public void importStream(String stream, Competition competition, WebServiceContext context)
            throws PersistenceException, ApjRuntimeException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Parse XML String to new Java object
        try {
            // Validate the XML input stream
            ByteArrayInputStream is = new ByteArrayInputStream(stream.getBytes("UTF-8"));
            // Schema validation runs before unmarshalling, so only documents that pass the
            // registration 0.7 XSD reach the JAXB mapping and any persistence change.
            Document doc = SchemaValidator.validate(is, getXSDSources(context));

            final Object importObj;
            synchronized (unmarshaller) {
                importObj = unmarshaller.unmarshal(doc);
            }
            // This guard ensures the root element maps to Registration before the cast below.
            if (!(importObj instanceof Registration)) {
                throw new ApjRuntimeException(new RuntimeException("Invalid JAXB import object"));
            }

            final Registration importParticipant = (Registration) importObj;

            importParticipants(importParticipant, competition);

        } catch (JAXBException e) {
            throw new ApjRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new ApjRuntimeException(e);
        }
    }

    private void importParticipants(Registration importParticipants, Competition competition)
            throws PersistenceException, ApjRuntimeException {
        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Retrieve the age classes which are relevant for the current competition
        List<AgeClass> existingAgeClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class,
                competition);

        // Retrieve the clubs; all of them start out as unmapped
        final List<Club> existingClubs = PersistenceProviderImpl.getInstance().getDatabaseObjects(Club.class,
                competition);
        // The copy tracks which existing clubs have not yet been updated in this import, so each
        // one is written at most once.
        final Set<Club> unmappedClubs = new HashSet<Club>();
        unmappedClubs.addAll(existingClubs);

        // Retrieve the teams of all age classes
        final List<Team> existingTeams = new ArrayList<Team>();
        // Only teams that existed before the import can be matched. Teams created during the
        // import are not added here, so a second Kila with the same name and age class in the same
        // import creates another team.
        for (AgeClass ageClass : existingAgeClasses) {
            existingTeams.addAll(PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ageClass));
        }

        // Retrieve the existing athletes
        List<Athlete> existingAthletes = PersistenceProviderImpl.getInstance().getDatabaseObjects(Athlete.class,
                competition);

        // For each team
        final Registration.Kilas kilas = importParticipants.getKilas();
        // Without any Kila no team is imported. Every existing athlete with an external id is then
        // removed by the loop below.
        if (kilas != null) {
            importTeams(kilas.getKila(), competition, existingAgeClasses, existingClubs, unmappedClubs, existingTeams,
                    existingAthletes);
        }

        // The remaining athletes with an external competition system id are outdated and should be removed
        for (Athlete notMappedAthlete : existingAthletes) {
            // For unmapped entries of this list, remove the entries from the APJ listing if they have
            // an external system id corresponding to one of the last update the clubs and teams.
            // Clubs and teams without external system id are regarded as static data (no import of
            // individual athletes is supported).
            if (notMappedAthlete.getExternalCompetitionSystemId() != null) {
                // Athletes still in the list here were not matched by number during this import.
                // Any with a non-null external id are removed, and that includes athletes stored
                // with LADV_NOTSPECIFIED. Athletes created without an external id are kept.
                CompetitionManagementIntermediateLayer.removeAthlete(notMappedAthlete, false);
            }
        }
    }

    private void importTeams(List<Kila> kilas, Competition competition, List<AgeClass> existingAgeClasses,
            List<Club> existingClubs, Set<Club> unmappedClubs, List<Team> existingTeams,
            List<Athlete> existingAthletes) throws PersistenceException, ApjRuntimeException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Age classes created for earlier Kilas are appended to existingAgeClasses, so later Kilas
        // with the same age code reuse them instead of creating duplicates.
        for (Kila kilaTeam : kilas) {

            // Set the age class or
            // generate new age class if it does not exist so far
            AgeClass ageClass = getOrAddAgeClass(kilaTeam.getEvent().getAgecode(), existingAgeClasses, competition);

            // Import the team and its athletes
            importTeam(competition, existingClubs, unmappedClubs, existingTeams, existingAthletes, kilaTeam, ageClass);
        }
    }

    private void importTeam(Competition competition, List<Club> existingClubs, Set<Club> unmappedClubs,
            List<Team> existingTeams, List<Athlete> existingAthletes, Kila kilaTeam, AgeClass ageClass)
            throws PersistenceException, ApjRuntimeException {

        // If none of the existing teams matches age class and name, generate a new team.
        for (Team existingTeam : existingTeams) {
            // Teams are matched on age class plus exact, case-sensitive name. The first match is
            // taken and then removed, so each existing team is reused at most once per import.
            if (ageClass.equals(existingTeam.getAgeClass()) && kilaTeam.getName().equals(existingTeam.getName())) {
                // Set team information
                setTeamData(ageClass, existingTeam, kilaTeam, existingClubs, unmappedClubs, existingAthletes, competition);

                // Remove the mapped team from the list of unmapped teams
                existingTeams.remove(existingTeam);

                // Returning right after the removal keeps the for-each loop from going on over a
                // list that was just modified, so no ConcurrentModificationException can occur.
                return;
            }
        }

        // Create a new team of this age class
        Team newTeam = PersistenceProviderImpl.getInstance().createTeam(kilaTeam.getName(), ageClass);

        // Set team information
        setTeamData(ageClass, newTeam, kilaTeam, existingClubs, unmappedClubs, existingAthletes, competition);
    }

    private GenderType sexToGender(Sex sex) {

        // A null sex throws NullPointerException. Any constant other than M and W maps to
        // NOT_SPECIFIED.
        switch (sex) {
            case M:
                return GenderType.MALE;
            case W:
                return GenderType.FEMALE;
            default:
                return GenderType.NOT_SPECIFIED;
        }
    }

    private AgeClass getOrAddAgeClass(AgeCode ageCode, List<AgeClass> existingAgeClasses, Competition competition)
            throws PersistenceException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        String ageClassName = translateAgeClass(ageCode);

        for (AgeClass existingAgeClass : existingAgeClasses) {

            // The comparison is exact and case-sensitive, so the translated name must equal the
            // stored name character for character to reuse an age class.
            if (existingAgeClass.getName().equals(ageClassName)) {
                return existingAgeClass;
            }
        }

        // Create and return the age class if it does not exist so far
        AgeClass ageClass = PersistenceProviderImpl.getInstance().createAgeClass(ageClassName, competition);
        existingAgeClasses.add(ageClass);
        return ageClass;
    }

    private String translateAgeClass(AgeCode ageCode) {
        // Only the three listed codes are renamed, for example TU_8 becomes "U08". Every other
        // code uses the constant's toString(). A null code throws NullPointerException.
        switch (ageCode) {
            case TU_8: return "U08";
            case TU_10: return "U10";
            case TU_12: return "U12";
            default:
                return ageCode.toString();
        }
    }

    /**
     * Try to load the club with the same name from the list of existing clubs.
     * Generate a new instance if no such object exists so far.
     *
     * @param billingClub    {@link de.daltalix.interfaces.ladv.v07.jaxb.Club} containing the data of the club.
     * @param existingClubs  Existing clubs from the database in the current import.
     * @param unmappedClubs  Subset of existing clubs which have not been updated yet.
     * @param competition    Context information for the competition.
     *
     * @return An updated entry of {@link Club}, or {@code null} if no club was given
     *
     * @throws de.daltalix.junior.persistence.core.PersistenceException
     */
    private Club getOrAddClub(final de.daltalix.interfaces.ladv.v07.jaxb.Club billingClub,
                              final List<Club> existingClubs, final Set<Club> unmappedClubs, Competition competition)
            throws PersistenceException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Without a club, null is returned, and callers then set a null club or billing club on
        // the entity.
        if (billingClub == null) {
            return null;
        }

        for (Club club : existingClubs) {
            // Clubs are identified only by exact name. The imported id is written afterwards by
            // setClubData but is not used for matching.
            if (billingClub.getName().equals(club.getName())) {
                // Only the first match of a club in one import copies the imported data. Later
                // references in the same import return the club unchanged, so the team's club,
                // which is resolved before its athletes, determines the club data.
                if (unmappedClubs.remove(club))
                    setClubData(club, billingClub);
                return club;
            }
        }

        // Create a new club in the persistence system
        Club newClub = PersistenceProviderImpl.getInstance().createClub(billingClub.getName(), "", "", competition);

        // Add the new club to the list of clubs so later lookups in this import find it
        existingClubs.add(newClub);

        // A newly created club is never added to unmappedClubs, so its data is set only here and
        // is not overwritten by later references.
        setClubData(newClub, billingClub);
        return newClub;
    }

    /**
     * Loads all required resources for validation of the input schema or a document and returns them as an array of
     * {@link Source} objects.
     *
     * @param context The web service context of the web service call.
     *
     * @return Document sources which are required for validation of the XML input
     */
    private Source[] getXSDSources(WebServiceContext context) {

        // Initializes a new list for storing the sources of the resources
        List<Source> sources = new ArrayList<Source>();

        // Attach to the servlet context of the web service in order to obtain
        // resources from the application
        ServletContext loader = (ServletContext) context.getMessageContext().get("javax.xml.ws.servlet.context");

        // The first source in the list must be the XSD file
        sources.add(new StreamSource(loader.getResourceAsStream("/WEB-INF/LADVExchange/registration-0.7.xsd")));

        // Box the list as an array and return it
        Source[] result = new Source[sources.size()];
        // The array is presized to the list size, so toArray fills it and returns that same array.
        return sources.toArray(result);
    }

    private void setTeamData(AgeClass internalAgeClass, final Team internalTeam, final Kila team,
                             final List<Club> existingClubs, final Set<Club> unmappedClubs,
                             final List<Athlete> existingAthletes, final Competition competition)
            throws PersistenceException, ApjRuntimeException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        if (internalTeam != null) {
            // Set team meta information (name since it may have changed)
            internalTeam.setName(team.getName());
            // The external id is overwritten on every import, for existing and new teams alike.
            internalTeam.setExternalCompetitionSystemId(team.getId());

            // Add the club to the team
            final Club billingClub = getOrAddClub(team.getClub(), existingClubs, unmappedClubs, competition);

            Squad squad = internalTeam.getSquad();
            if (squad != null) {
                // Check if the age class of the team and the age class of the squad
                // match. If not, throw a warning.
                AgeClass squadAgeClass = squad.getAgeClass();
                // A squad with no age class is accepted. On a mismatch the name and external id
                // have already been set on the team, and no athletes are processed.
                if (squadAgeClass != null && !squadAgeClass.equals(internalAgeClass)) {
                    throw new PersistenceException(KnownExceptions.TEAM_SQUAD_AGECLASS_MISMATCH_WARNING);
                }
            }

            // Add meta data about age class to the team
            internalTeam.setAgeClass(internalAgeClass);

            // Process all the athletes that are registered with the team
            for (Participant part : team.getParticipant()) {

                // Set the basic data of the athlete
                final de.daltalix.interfaces.ladv.v07.jaxb.Athlete athlete = part.getAthlete();

                // Try to retrieve the athlete from the list of unmapped athletes. If this is not possible, generate
                // a new entity for this athlete.
                importAthlete(internalTeam, athlete, existingClubs, unmappedClubs, existingAthletes, competition);
            }

            // The billing club is attached only after all athletes are imported. An exception from
            // an athlete therefore leaves the team without the new billing club.
            internalTeam.setBillingClub(billingClub);
        }
    }

    /**
     * Try to load the athlete whose external competition system identifier equals the athlete number from the list
     * of unmapped athletes. Generate a new instance if no such object exists so far.
     *
     * @param internalTeam      The {@link Team} in which the athlete is to be contained.
     * @param athlete           {@link de.daltalix.interfaces.ladv.v07.jaxb.Athlete} containing the data of the athlete.
     * @param competition       Context information for the competition.
     *
     * @throws ApjRuntimeException
     * @throws PersistenceException
     */
    private void importAthlete(Team internalTeam, final de.daltalix.interfaces.ladv.v07.jaxb.Athlete athlete,
                               final List<Club> existingClubs, final Set<Club> unmappedClubs,
                               final List<Athlete> existingAthletes, final Competition competition)
            throws ApjRuntimeException, PersistenceException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // A numbered athlete is matched by the number's decimal string against the stored external
        // id, for example 4711 against "4711". An athlete without a number always becomes a new
        // entity.
        if (athlete.getNumber() != null) {

            for (Athlete existingAthlete : existingAthletes) {
                if (athlete.getNumber().toString().equals(existingAthlete.getExternalCompetitionSystemId())) {

                    setAthleteData(existingAthlete, athlete, internalTeam, existingClubs, unmappedClubs, existingAthletes, competition);

                    // Remove the mapped athlete from the list of unmapped athletes
                    existingAthletes.remove(existingAthlete);
                    // As with teams, the return directly after the removal is what makes removing
                    // from the list being iterated workable.
                    return;
                }
            }

            // Otherwise -- if no existing athlete matches the ID -- generate a new one
            Athlete newAthlete = PersistenceProviderImpl.getInstance().createAthlete("", "", competition, null, null);

            setAthleteData(newAthlete, athlete, internalTeam, existingClubs, unmappedClubs, existingAthletes, competition);
        } else {

            // Otherwise -- if no number has been specified -- generate a new one
            Athlete newAthlete = PersistenceProviderImpl.getInstance().createAthlete("", "", competition, null, null);

            setAthleteData(newAthlete, athlete, internalTeam, existingClubs, unmappedClubs, existingAthletes, competition);
        }
    }

    /**
     * Read the data from an athlete and map it to the entity of an athlete
     *
     * @param internalAthlete Entity object in the APJ
     * @param athlete         Imported {@link de.daltalix.interfaces.ladv.v07.jaxb.Athlete}.
     *
     * @throws PersistenceException
     * @throws ApjRuntimeException
     */
    private void setAthleteData(Athlete internalAthlete, final de.daltalix.interfaces.ladv.v07.jaxb.Athlete athlete,
                                final Team team, final List<Club> existingClubs, final Set<Club> unmappedClubs,
                                final List<Athlete> existingAthletes, final Competition competition)
            throws PersistenceException, ApjRuntimeException {

        PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Add personal data to the athlete
        internalAthlete.setForeName(athlete.getForename());
        internalAthlete.setSurName(athlete.getLastname());

        Integer athNumber = athlete.getNumber();

        if (athNumber != null) {
            internalAthlete.setExternalCompetitionSystemId(athNumber.toString());
        } else {
            // An athlete without a number gets this marker instead of null. The marker can never
            // equal an Integer's string form, so such athletes never match on a later import and
            // are removed at the end of it.
            internalAthlete.setExternalCompetitionSystemId(LADV_NOTSPECIFIED);
        }

        // Add the club of the athlete
        final Club billingClub = getOrAddClub(athlete.getClub(), existingClubs, unmappedClubs, competition);
        internalAthlete.setClub(billingClub);

        internalAthlete.setTeam(team, false);

        // Set additional information
        internalAthlete.setYearOfBirth(athlete.getYearofbirth());

        internalAthlete.setGender(sexToGender(athlete.getSex()));
    }

    /**
     * Import the basic data for a club
     *
     * @param club        Entity of the club to update
     * @param billingClub Imported club data
     *
     * @throws PersistenceException
     */
    private void setClubData(Club club,
                             final de.daltalix.interfaces.ladv.v07.jaxb.Club billingClub) throws PersistenceException {
         PersistenceProviderImpl.getInstance().checkTransaction(true);

        // Process basic attributes
        club.setName(billingClub.getName());
        // The imported id is rewritten on each first mapping of the club within an import.
        club.setExternalCompetitionSystemId(billingClub.getId());
    }
}
