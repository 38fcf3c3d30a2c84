/*
 * Before results are created, checks that each given team meets its age class's limits on total
 * members and on members per gender. It collects German warning texts and throws them all together
 * if any limit is broken. For each team it fetches the team with its age class and the team's
 * athletes from the retrieval port. It then counts boys and girls and compares the counts with
 * each limit the age class sets.
 */
package de.daltalix.webclient.businesslogic;

import de.daltalix.daltalix.junior.AgeClassType;
import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.AthleteType;
import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.DataRetrievalPortType;
import de.daltalix.daltalix.junior.GenderType;
import de.daltalix.daltalix.junior.TeamType;
import de.daltalix.webclient.businesslogic.exceptions.TeamAssignmentWarningsValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.ws.Holder;

public class ParticipantWarningHelper {

    /**
     * Checks each team's athletes against the limits of the team's age class: the number of
     * members, the members needed of each gender and the most members allowed of each gender.
     * Throws with one warning per broken limit, teams in the order of their ids.
     */
    public static void validateBeforeCreatingResults(DataRetrievalPortType dr, Set<Integer> teamIds)
            throws ApException, TeamAssignmentWarningsValidationException {
        List<String> warnings = new ArrayList<>();
        // The TreeSet sorts by id and drops duplicate ids.
        for (Integer teamId : new TreeSet<>(teamIds)) {
            Holder<TeamType> team = new Holder<>();
            Holder<CompetitionType> competition = new Holder<>();
            // Team and competition are returned through the holders; only the team is used.
            dr.getTeamInfo(teamId, null, null, team, competition);
            AgeClassType ageClass = team.value.getAgeClass();
            List<AthleteType> athletes = dr.getAthletes(null, null, teamId, null, null, null, null);
            int male = 0;
            int female = 0;
            // An athlete of neither gender counts toward the team size but toward neither gender
            // count.
            for (AthleteType athlete : athletes) {
                if (GenderType.MALE.equals(athlete.getGender()))
                    male++;
                if (GenderType.FEMALE.equals(athlete.getGender()))
                    female++;
            }
            String name = "Mannschaft \"" + team.value.getName() + "\": ";
            // Each limit is checked only when the age class sets it.
            if (ageClass.getMinTeamMembers() != null && athletes.size() < ageClass.getMinTeamMembers())
                warnings.add(name + athletes.size() + " Teilnehmer, mindestens " + ageClass.getMinTeamMembers() + " erforderlich");
            if (ageClass.getMaxTeamMembers() != null && athletes.size() > ageClass.getMaxTeamMembers())
                warnings.add(name + athletes.size() + " Teilnehmer, höchstens " + ageClass.getMaxTeamMembers() + " erlaubt");
            Integer minPerGender = ageClass.getMinMembersPerGender();
            // One warning covers both genders: with a minimum of 2, three boys and one girl fail.
            if (minPerGender != null && (male < minPerGender || female < minPerGender))
                warnings.add(name + male + " Jungen und " + female + " Mädchen, von beiden mindestens " + minPerGender + " erforderlich");
            // The LessThan values are exclusive bounds, so the text names one less: a value of 4
            // warns at 4 boys and says höchstens 3.
            if (ageClass.getMaleMembersLessThan() != null && male >= ageClass.getMaleMembersLessThan())
                warnings.add(name + male + " Jungen, höchstens " + (ageClass.getMaleMembersLessThan() - 1) + " erlaubt");
            if (ageClass.getFemaleMembersLessThan() != null && female >= ageClass.getFemaleMembersLessThan())
                warnings.add(name + female + " Mädchen, höchstens " + (ageClass.getFemaleMembersLessThan() - 1) + " erlaubt");
        }
        // Nothing is thrown when every team passes, including when the team set is empty.
        if (!warnings.isEmpty())
            throw new TeamAssignmentWarningsValidationException(warnings);
    }
}
