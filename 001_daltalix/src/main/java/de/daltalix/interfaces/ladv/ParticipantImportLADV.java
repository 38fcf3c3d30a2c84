/*
 * Syncs a competition's participants with an LADV XML import. The text is encoded as UTF-8,
 * validated against two XSDs from the web application, and unmarshalled with JAXB.
 * importParticipants loads the existing age classes, clubs, teams and athletes, then walks age
 * class, team, athlete and club, matching each by external ID and taking matched items out of the
 * shared working lists. Whatever stays unmatched and carries an external ID is deleted afterwards,
 * while items without one are kept. These lists are mutable state passed through every helper, so
 * the order of matching and removal decides what survives.
 */
package de.daltalix.interfaces.ladv;

import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.APJExternalParticipantImportInterface;
import de.daltalix.interfaces.SchemaValidator;
import de.daltalix.interfaces.ladv.jaxb.ImportAgeClassType;
import de.daltalix.interfaces.ladv.jaxb.ImportAthleteType;
import de.daltalix.interfaces.ladv.jaxb.ImportClubType;
import de.daltalix.interfaces.ladv.jaxb.ImportCompetitionType;
import de.daltalix.interfaces.ladv.jaxb.ImportParticipants;
import de.daltalix.interfaces.ladv.jaxb.ImportTeamType;
import de.daltalix.interfaces.ladv.jaxb.MetaDataType;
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
import java.util.List;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Document;

public class ParticipantImportLADV implements APJExternalParticipantImportInterface {
	/**
	 * One unmarshaller serves all imports, and because JAXB Unmarshaller instances are not
	 * thread-safe its use is synchronized below.
	 */
	private static Unmarshaller unmarshaller;

	static {
		try {
			// A RuntimeException thrown from this static block reaches callers as
			// ExceptionInInitializerError when the class is first loaded.
			final JAXBContext context = JAXBContext.newInstance(ImportParticipants.class);
			unmarshaller = context.createUnmarshaller();
		} catch (final JAXBException e) {
			throw new RuntimeException(
					"There was a problem creating a JAXBContext object for formatting the object to XML.", e); //$NON-NLS-1$
		}
	}

	@Override
	public void importStream(String stream, Competition competition, WebServiceContext context)
			throws PersistenceException, ApjRuntimeException {
		PersistenceProviderImpl.getInstance().checkTransaction(true);
		// TODO: check whether competition is closed and in case, throw exception

		try {
			// Every Java platform supports UTF-8, so the UnsupportedEncodingException branch below
			// cannot be reached.
			final ByteArrayInputStream is = new ByteArrayInputStream(stream.getBytes("UTF-8")); //$NON-NLS-1$

			// The validator returns a DOM Document, and that document, not the raw stream, is what
			// gets unmarshalled.
			final Document doc = SchemaValidator.validate(is, getXSDSources(context));
			final Object importObj;
			synchronized (unmarshaller) {
				importObj = unmarshaller.unmarshal(doc);
			}
			// Any other root type is rejected before the data is touched.
			if (!(importObj instanceof ImportParticipants)) {
				throw new ApjRuntimeException(new RuntimeException("Invalid JAXB import object")); //$NON-NLS-1$
			}
			final ImportParticipants importParticipant = (ImportParticipants) importObj;
			importParticipants(importParticipant, competition);
		} catch (final JAXBException e) {
			throw new ApjRuntimeException(e);
		} catch (final UnsupportedEncodingException e) {
			/*
			 * wont happen
			 */
			throw new ApjRuntimeException(e);
		}
	}

	/**
	 * The XSDs are read through the ServletContext taken from the web-service message context,
	 * with BusinessObjects.xsd placed before the interface schema.
	 */
	private Source[] getXSDSources(WebServiceContext context) {

		final List<Source> sources = new ArrayList<Source>();
		final ServletContext loader = (ServletContext) context.getMessageContext()
				.get(MessageContext.SERVLET_CONTEXT);
		sources.add(new StreamSource(loader.getResourceAsStream("/WEB-INF/LADVExchange/BusinessObjects.xsd"))); //$NON-NLS-1$
		sources.add(new StreamSource(loader.getResourceAsStream("/WEB-INF/LADVExchange/LADV_APJ_Interface.xsd"))); //$NON-NLS-1$
		// Passing an array of exactly the right size lets toArray fill and return that same array.
		final Source[] result = new Source[sources.size()];
		return sources.toArray(result);
	}

	private void syncMeta(List<MetaDataType> metaData, Competition competition) {
		/*
		 * TODO: sync metadata
		 */
	}

	private void importParticipants(ImportParticipants importParts, Competition competition)
			throws PersistenceException, ApjRuntimeException {

		final ImportCompetitionType competitionToImport = importParts.getCompetitionToImport();
		// The competition takes the LADV ID of the imported competition as its external ID.
		competition.setExternalCompetitionSystemId(competitionToImport.getCompetition().getLADVID());
		syncMeta(competitionToImport.getCompetition().getMetaData(), competition);

		final List<AgeClass> ageClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class,
				competition);
		final List<Club> existingClubs = PersistenceProviderImpl.getInstance().getDatabaseObjects(Club.class,
				competition);
		// existingClubs grows as clubs are created so later references can find them, while this
		// copy only shrinks as clubs are matched, and whatever is left is deleted at the end.
		final Set<Club> unmappedClubs = new HashSet<Club>();
		unmappedClubs.addAll(existingClubs);

		// Teams are collected across all age classes of the competition, so a team can be matched
		// even if its age class changes.
		final List<Team> existingTeams = new ArrayList<Team>();
		for (final AgeClass ageClass : ageClasses) {
			existingTeams.addAll(PersistenceProviderImpl.getInstance().getTeamsOfAgeClass(ageClass));
		}

		// Matched athletes are removed from this list during the import, so the list ends up
		// holding only athletes absent from the file.
		final List<Athlete> existingAthletes = PersistenceProviderImpl.getInstance()
				.getDatabaseObjects(Athlete.class, competition);
		for (final ImportAgeClassType ac : competitionToImport.getAgeClass()) {
			importAgeClass(ac, competition, ageClasses, existingTeams, existingClubs, unmappedClubs, existingAthletes);
		}

		/*
		 * remove not matched athletes, teams and clubs
		 */
		for (final Athlete notMappedAthletes : existingAthletes) {
			// Athletes without an external ID were not created by an import and are always kept.
			if (notMappedAthletes.getExternalCompetitionSystemId() == null) {
				// not an automatically generated athlete
				continue;
			}
			CompetitionManagementIntermediateLayer.removeAthlete(notMappedAthletes, false);
		}
		// Teams created during this run never enter existingTeams, so only pre-existing teams
		// without a match are removed here.
		for (final Team notMappedTeam : existingTeams) {
			if (notMappedTeam.getExternalCompetitionSystemId() == null) {
				// not an automatically generated team
				continue;
			}
			CompetitionManagementIntermediateLayer.removeTeam(notMappedTeam, false);
		}
		for (final Club notMappedClub : unmappedClubs) {
			if (notMappedClub.getExternalCompetitionSystemId() == null) {
				// not an automatically generated club
				continue;
			}
			CompetitionManagementIntermediateLayer.removeClub(notMappedClub, false, false);
		}
	}

	private void importAgeClass(ImportAgeClassType ac, Competition competition, List<AgeClass> existingAgeClasses,
			List<Team> existingTeams, List<Club> existingClubs, Set<Club> unmappedClubs, List<Athlete> existingAthletes)
			throws PersistenceException, ApjRuntimeException {

		/*
		 * check age classes
		 */
		for (final AgeClass existingAgeClass : existingAgeClasses) {
			// Age classes are matched by name; the first with an equal name is updated, and if
			// none matches a new age class is created.
			if (!existingAgeClass.getName().equals(ac.getAgeClass().getName().value())) {
				continue;
			}
			setAgeClassData(existingAgeClass, ac, existingTeams, existingClubs, unmappedClubs, existingAthletes,
					competition);
			/*
			 * done with this age class
			 */
			return;
		}

		/*
		 * create age class
		 */
		final AgeClass newAgeClass = PersistenceProviderImpl.getInstance()
				.createAgeClass(ac.getAgeClass().getName().value(), competition);
		setAgeClassData(newAgeClass, ac, existingTeams, existingClubs, unmappedClubs, existingAthletes, competition);
	}

	private void setAgeClassData(AgeClass internalAgeClass, ImportAgeClassType ac, List<Team> existingTeams,
			List<Club> existingClubs, Set<Club> unmappedClubs, List<Athlete> existingAthletes, Competition competition)
			throws PersistenceException, ApjRuntimeException {
		// The external ID is overwritten from the import each time.
		internalAgeClass.setExternalCompetitionSystemId(ac.getAgeClass().getLADVID());
		// true sets a minimum of one member per gender, false sets zero, and an absent value
		// leaves the current setting alone; the team size limits below follow the same null rule.
		final Boolean mixedTeamsRequired = ac.getAgeClass().isMixedTeamsRequired();
		if (mixedTeamsRequired != null) {
			internalAgeClass.setMinMembersPerGender(mixedTeamsRequired ? 1 : 0);
		}
		final Integer minTeamMembers = ac.getAgeClass().getMinTeamMembers();
		if (minTeamMembers != null) {
			internalAgeClass.setMinTeamMembers(minTeamMembers);
		}
		final Integer maxTeamMembers = ac.getAgeClass().getMaxTeamMembers();
		if (maxTeamMembers != null) {
			internalAgeClass.setMaxTeamMembers(maxTeamMembers);
		}

		for (final ImportTeamType team : ac.getTeam()) {
			importTeam(team, internalAgeClass, existingTeams, existingClubs, unmappedClubs, existingAthletes,
					competition);
		}
	}

	/**
	 * There are three cases: no team element means athletes without a team, a team without LADV ID
	 * always gets a new team, and a team with an LADV ID is matched against existing teams and
	 * created only when none matches.
	 */
	private void importTeam(ImportTeamType team, AgeClass internalAgeClass, List<Team> existingTeams,
			List<Club> existingClubs, Set<Club> unmappedClubs, List<Athlete> existingAthletes, Competition competition)
			throws PersistenceException, ApjRuntimeException {

		/*
		 * check teams
		 */
		if (team.getTeam() == null) {
			/*
			 * no team
			 */
			setTeamData(internalAgeClass, null, team, existingClubs, unmappedClubs, existingAthletes, competition);
		} else if (team.getTeam().getLADVID() == null) {
			/*
			 * create new team
			 */
			setTeamData(internalAgeClass,
					PersistenceProviderImpl.getInstance().createTeam(team.getTeam().getName(), internalAgeClass), team,
					existingClubs, unmappedClubs, existingAthletes, competition);

		} else {
			for (final Team existingTeam : existingTeams) {
				if (!team.getTeam().getLADVID().equals(existingTeam.getExternalCompetitionSystemId())) {
					continue;
				}
				setTeamData(internalAgeClass, existingTeam, team, existingClubs, unmappedClubs, existingAthletes,
						competition);
				// The matched team leaves the list so it survives the cleanup and cannot match a
				// second time, and returning at once avoids a ConcurrentModificationException from
				// the for-each loop.
				existingTeams.remove(existingTeam);
				return;
			}
			/*
			 * no matching team, create new team
			 */
			setTeamData(internalAgeClass,
					PersistenceProviderImpl.getInstance().createTeam(team.getTeam().getName(), internalAgeClass), team,
					existingClubs, unmappedClubs, existingAthletes, competition);
		}
	}

	private void setTeamData(AgeClass internalAgeClass, Team internalTeam, ImportTeamType team,
			List<Club> existingClubs, Set<Club> unmappedClubs, List<Athlete> existingAthletes, Competition competition)
			throws PersistenceException, ApjRuntimeException {
		// internalTeam is null only when the import entry has no team element, and then only the
		// athletes are processed and get no team.
		if (internalTeam != null) {
			internalTeam.setName(team.getTeam().getName());
			internalTeam.setExternalCompetitionSystemId(team.getTeam().getLADVID());

			/*
			 * check billing club
			 */
			final Club billingClub = getOrCreateClub(team.getBillingClub(), existingClubs, unmappedClubs, competition);
			internalTeam.setBillingClub(billingClub);
			/*
			 * check squad or squad age class
			 */
			/*
			 * if there already is a squad and this squad is at a different age class, an
			 * exception is thrown
			 */
			final Squad squad = internalTeam.getSquad();
			if (squad != null) {
				final AgeClass squadAgeClass = squad.getAgeClass();
				// The squad check runs before the age class changes, so a mismatch aborts with the
				// team's earlier age class still in place.
				if (squadAgeClass != null && !squadAgeClass.equals(internalAgeClass)) {
					throw new PersistenceException(KnownExceptions.TEAM_SQUAD_AGECLASS_MISMATCH_WARNING);
				}
			}
			internalTeam.setAgeClass(internalAgeClass);
		}

		for (final ImportAthleteType athlete : team.getAthlete()) {
			importAthlete(internalTeam, athlete, existingClubs, unmappedClubs, existingAthletes, competition);
		}
	}

	private void importAthlete(Team internalTeam, ImportAthleteType athlete, List<Club> existingClubs,
			Set<Club> unmappedClubs, List<Athlete> existingAthletes, Competition competition)
			throws PersistenceException, ApjRuntimeException {

		// Athletes without an LADV ID never match and always become new athletes.
		if (athlete.getAthlete().getLADVID() != null) {

			for (final Athlete existingAthlete : existingAthletes) {
				if (!athlete.getAthlete().getLADVID().equals(existingAthlete.getExternalCompetitionSystemId())) {
					continue;
				}
				setAthleteData(existingAthlete, athlete, internalTeam, existingClubs, unmappedClubs, existingAthletes,
						competition);
				// As with teams, the matched athlete leaves the list to avoid deletion and double
				// matching, and the immediate return keeps the iteration valid.
				existingAthletes.remove(existingAthlete);
				return;
			}
		}
		/*
		 * new athlete
		 */
		setAthleteData(
				PersistenceProviderImpl.getInstance().createAthlete("", "", //$NON-NLS-1$ //$NON-NLS-2$
						competition, null, null),
				athlete, internalTeam, existingClubs, unmappedClubs, existingAthletes, competition);

	}

	private void setAthleteData(Athlete internalAthlete, ImportAthleteType athlete, Team team, List<Club> existingClubs,
			Set<Club> unmappedClubs, List<Athlete> existingAthletes, Competition competition)
			throws PersistenceException, ApjRuntimeException {

		internalAthlete.setForeName(athlete.getAthlete().getName().getGivenName());
		internalAthlete.setSurName(athlete.getAthlete().getName().getSurName());
		internalAthlete.setExternalCompetitionSystemId(athlete.getAthlete().getLADVID());
		final Club billingClub = getOrCreateClub(athlete.getClub(), existingClubs, unmappedClubs, competition);
		internalAthlete.setClub(billingClub);
		internalAthlete.setTeam(team, false);
		internalAthlete.setYearOfBirth(athlete.getAthlete().getYearOfBirth());
		/*
		 * TODO: double gender
		 */
		switch (athlete.getAthlete().getGender()) {
		case MALE:
			internalAthlete.setGender(GenderType.MALE);
			break;
		case FEMALE:
			internalAthlete.setGender(GenderType.FEMALE);
			break;
		default:
			internalAthlete.setGender(GenderType.NOT_SPECIFIED);
			break;
		}
		/*
		 * TODO: set nationality when ReferencedStateType is implemented
		 */
	}

	private Club getOrCreateClub(ImportClubType billingClub, List<Club> existingClubs, Set<Club> unmappedClubs,
			Competition competition) throws PersistenceException {

		// A missing club element leaves the athlete or team without a club.
		if (billingClub == null) {
			return null;
		}

		// A club without an LADV ID never matches and always becomes a new club.
		if (billingClub.getClub().getLADVID() != null) {
			/*
			 * existing club
			 */
			for (final Club club : existingClubs) {
				if (billingClub.getClub().getLADVID().equals(club.getExternalCompetitionSystemId())) {
					// remove succeeds only on the first match, so if athletes A and B share a
					// club, A's entry updates its name and address and B only receives the
					// reference.
					if (unmappedClubs.remove(club)) {
						// club data is only updated the first time the club gets mapped
						setClubData(club, billingClub);
					}

					return club;
				}
			}
		}

		/*
		 * new club
		 */
		final Club newClub = PersistenceProviderImpl.getInstance().createClub(billingClub.getClub().getName(), "", "", //$NON-NLS-1$ //$NON-NLS-2$
				competition);
		existingClubs.add(newClub);
		setClubData(newClub, billingClub);
		return newClub;
	}

	private void setClubData(Club club, ImportClubType billingClub) throws PersistenceException {
		// The name, external ID and billing address are all overwritten with the imported values.
		club.setName(billingClub.getClub().getName());
		club.setExternalCompetitionSystemId(billingClub.getClub().getLADVID());
		club.setBillingAddress(billingClub.getClub().getBillingAddress());
	}

	@Override
	public String getProviderTypeId() {
		return ParticipantsImportStreamFormatType.LADV.name();
	}
}
