/*
 * Imports participants from a JSON text. The top-level object holds an "items" array of teams, and
 * each team has a "name", a "schule" object with "name" and "telefon", and a "teilnehmer" object
 * whose own "items" array lists the participants. For each team it creates a Team in a chosen age
 * class and a Club for the school. It then creates one Athlete per participant with gender and
 * year of birth. JSON syntax errors become ApjRuntimeException, while missing keys or values of an
 * unexpected type surface as NullPointerException or ClassCastException from the casts.
 */
package de.daltalix.interfaces.jtfo;

import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.ParticipantsImportStreamFormatType;
import de.daltalix.exceptions.ApjRuntimeException;
import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.APJExternalParticipantImportInterface;
import de.daltalix.junior.persistence.AgeClass;
import de.daltalix.junior.persistence.Athlete;
import de.daltalix.junior.persistence.Club;
import de.daltalix.junior.persistence.Competition;
import de.daltalix.junior.persistence.Team;
import de.daltalix.junior.persistence.core.PersistenceException;
import de.daltalix.junior.persistence.core.PersistenceProviderImpl;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.ws.WebServiceContext;

import org.apache.tomcat.util.json.JSONParser;
import org.apache.tomcat.util.json.ParseException;

public class ParticipantImportJTFO1_0 implements APJExternalParticipantImportInterface {

	@Override
	public String getProviderTypeId() {
		// The identifier is the name of the JTFO_1_0 format constant.
		return ParticipantsImportStreamFormatType.JTFO_1_0.name();
	}

	@Override
	public void importStream(String stream, Competition competition, WebServiceContext context) throws PersistenceException, ApjRuntimeException {
		JSONParser parser = new JSONParser(stream);
		try {
			//TODO: check whether competition is closed and in case, throw exception
			
			PersistenceProviderImpl.getInstance().checkTransaction(true);
	
			LinkedHashMap<String,Object> json = parser.object();
			// The cast is unchecked, and if "items" is absent the list is null and the loop below
			// throws.
			List<LinkedHashMap<String,Object>> items =  (List<LinkedHashMap<String,Object>>) json.get("items");
			for (LinkedHashMap<String,Object> mannschaft: items) {
				//TODO: change to correct age class
				List<AgeClass> ageClasses = PersistenceProviderImpl.getInstance().getDatabaseObjects(AgeClass.class, competition);
				if(ageClasses.isEmpty()) {
					// With no age class in the competition the import stops here, and teams
					// created in earlier iterations have already been created.
					throw new PersistenceException(KnownExceptions.AGECLASS_ID_NOT_FOUND);
				}
				// The first age class is the fallback, and the loop prefers one named "gemischt"
				// in any letter case: for [U12, Gemischt] it picks Gemischt, for [U12, U14] it
				// keeps U12.
				AgeClass ageClass = ageClasses.get(0);
				for(AgeClass ac:ageClasses) {
					if("gemischt".equalsIgnoreCase(ac.getName())) {
						ageClass = ac;
						break;
					}
				}
				Team newTeam = PersistenceProviderImpl.getInstance().createTeam((String)mannschaft.get("name"), ageClass);
				
				LinkedHashMap<String, Object> schule = (LinkedHashMap<String, Object>)mannschaft.get("schule");
				// A new club is created for every team even when two teams name the same school;
				// the address is empty and the contact text is "Telefon: " plus the phone, which
				// reads "Telefon: null" when the key is missing.
				Club newClub = PersistenceProviderImpl.getInstance().createClub((String)schule.get("name"),"","Telefon: "+(String)schule.get("telefon"),competition);
				
				// The participant list sits one level deeper, inside the "teilnehmer" object's own
				// "items".
				List<LinkedHashMap<String,Object>> teilnehmer = (List<LinkedHashMap<String,Object>>)((LinkedHashMap<String,Object>)mannschaft.get("teilnehmer")).get("items");
				for(LinkedHashMap<String,Object> tn:teilnehmer) {
					Athlete newAthlete = PersistenceProviderImpl.getInstance()
							.createAthlete((String)tn.get("vorname"), (String)tn.get("nachname"), 
							competition, newTeam, newClub);
					// Only these two spellings set a gender, compared ignoring case; any other
					// value leaves whatever createAthlete assigned.
					if("MAENNLICH".equalsIgnoreCase((String)tn.get("geschlecht"))) newAthlete.setGender(GenderType.MALE);
					if("WEIBLICH".equalsIgnoreCase((String)tn.get("geschlecht"))) newAthlete.setGender(GenderType.FEMALE);
					// The cast expects the parser to give whole numbers as BigInteger, and
					// intValue keeps only the low 32 bits of a larger number.
					newAthlete.setYearOfBirth(((BigInteger)tn.get("jahrgang")).intValue());
					
					
					//TODO: change squad and is coached team
				}
			}
		} catch (ParseException e) {
			// Only syntax errors are wrapped here; cast and null errors pass through unchanged.
			throw new ApjRuntimeException(e);
		}
	}

}
