/*
 * Maps each user-facing error case to a numeric ID and to message templates, one per language. A
 * caller picks a constant, then calls getRawMsg for the template in a Languages value, or
 * getFormattedMsg to fill its %s slots from a list of strings through String.format. The language
 * is chosen only by position: the ordinal of the Languages value indexes the constant's string
 * array, and the first string is used when that array is too short. IDs also come from declaration
 * order, so a constant's position is part of its identity.
 */
package de.daltalix.exceptions;

import java.util.List;

/**
 * This Enum represents all known exceptions that can occur and which can be understood by the user.
 * Each entry contains the english message and potentially message in other languages
 */
public enum KnownExceptions {
    /**
     * UNKNOWN passes no strings, so its array is empty. getRawMsg returns an empty string for
     * every language, and getFormattedMsg returns an empty string whatever parameters are passed.
     * As the first constant, its getId is 0.
     */
    UNKNOWN,
    /**
     * Every constant after UNKNOWN passes the English text first and the German text second.
     * getRawMsg picks between them by the ordinal of the requested Languages value, so the
     * declaration order of that enum must match this string order. COMPETITION_NOT_FOUND has ID 1
     * because it is declared second.
     */
    COMPETITION_NOT_FOUND("Competition not found","Veranstaltung nicht gefunden"),
    /**
     * One %s slot, filled with the rejected name. getFormattedMsg with a language of ordinal 0 and
     * List.of("Sprint") yields "'Sprint' cannot be created, because an item with same name already
     * exists". Both strings use the slot once, so the single list element appears in either
     * language.
     */
    ITEM_ALREADY_EXISTS_P1("'%s' cannot be created, because an item with same name already exists","'%s' kann nicht erstellt werden, da ein Eintrag mit selbem Namen bereits vorhanden ist"),
    /**
     * Slot-free messages like this one ignore any parameters, because String.format drops surplus
     * arguments without complaint.
     */
    PROVIDER_ID_NOT_FOUND("Result provider ID not found", "Ergebnis-Provider-ID nicht gefunden"),
    /**
     * The commit and rollback messages carry no slots. They differ only in the operation they
     * name, and each keeps its own ID.
     */
    CLIENT_COMMIT_FAILED("Commit failed: Not in a client transaction","Datenbank-Commit fehlgeschlagen: Nicht in Multi-Transaktion"),
    CLIENT_ROLLBACK_FAILED("Rollback failed: Not in a client transaction", "Datenbank-Rollback fehlgeschlagen: Nicht in Multi-Transaktion"),
    /**
     * Plain message without slots. The English and German wording differ in emphasis, but both
     * take no arguments.
     */
    INVALID_RESULT_TYPE("Invalid result type", "Ungültiger Leistungswert"),
    AGG_TEMPLATE_NOT_FOUND("Result aggregator template not found.","Ergebnis-Aggregatoren-Vorlage nicht gefunden."),
    INVALID_INPUT_TABLE("Invalid input table format for template aggregator","Ungültige Eingabetabelle für Ergebnis-Aggregator"),
    /**
     * Three slots, filled in this order: aggregator name, expected count, received count. For
     * List.of("Top3","2","1") the first string becomes "Wrong number of parameters for template
     * aggregator 'Top3'. Expected 2, got 1". The German string keeps the same order. It has to,
     * because plain %s slots consume arguments strictly from left to right.
     */
    INVALID_PARAMS_P3("Wrong number of parameters for template aggregator '%s'. Expected %s, got %s","Ungültige Anzahl Parameter in Ergebnis-Aggregator '%s'. %s erwartet, aber %s erhalten"),
    ATHLETE_NOT_FOUND("Athlete not found", "Athlet nicht gefunden"),
    TEAM_NOT_FOUND("Team not found", "Team nicht gefunden"),
    BIB_NOT_FOUND("Bib not found", "Startnummer nicht gefunden"),
    DISC_NOT_FOUND("Discipline not found", "Disziplin nicht gefunden"),
    /**
     * Two slots. The first receives the participant who has no position yet, the second the
     * participant whose position should be swapped. A one-element list makes String.format throw
     * MissingFormatArgumentException when it reaches the second slot.
     */
    POS_MOVE_NOT_ASSIGNED_P2("Participant '%s' to change position of '%s' with is not assigned a position yet", "Teilnehmer '%s', mit dem Position von '%s' getauscht werden soll ist noch keiner Position zugewiesen in dieser Disziplin."),
    HEAT_WITHOUT_DISC_UNSUPPORTED("Request for heat number without discipline not supported.", "Anfrage nach Laufnummer ohne Disziplinangabe wird nicht unterstützt."),
    DISC_NOT_ASSOC_TO_ATHL("Discipline is not assotiated to Athletes", "Disziplin ist keine Einzeldisziplin"),
    ATHLETE_ID_NOT_FOUND("Athlete ID not found", "Athleten-ID nicht gefunden"),
    TEAM_ID_NOT_FOUND("Team ID not found", "Team ID nicht gefunden"),
    AGECLASS_ID_NOT_FOUND("Age class ID not found","Altersklassen-ID nicht gefunden."),
    DISC_ID_NOT_FOUND("Discipline ID not found", "Disziplin-ID nicht gefunden."),
    AGG_TEMPLATE_NOT_ASSIGNED("No template assigned to result aggregator", "Dem Ergebnis-Aggregator ist keine Vorlage zugewiesen"),
    PROVIDER_NOT_FOUND("Result provider not found", "Ergebnis-Provider nicht gefunden"),
    LANG_UNSUPPORTED("Given language not supported", "Angegebene Sprache wird nicht unterstützt"),
    NOT_IN_TRANSACTION("Not in transaction", "Nicht in einer Transaktion"),
    /**
     * Two slots: the result's description, then its ID inside "(ID=%s)". With List.of("100m","42")
     * the English text contains "'100m' (ID=42)". The list is typed List<String>, so numeric IDs
     * must be converted to text by the caller before they are passed.
     */
    NO_PERFORMER_FOR_RESULT_P2("No performer found for given Result '%s' (ID=%s)","Kein Athlet/Team für Leistung '%s' (ID=%s) gefunden"),
    /**
     * Same slot order as the constant above: the result first, then its ID.
     */
    MULTIPLE_PERFORMER_PER_RESULT_P2("Database inconsistent: More than one performer for a single result '%s' (ID=%s)","Datenbank-Problem: Mehr als ein Athlet/Team für Ergebnis '%s' (ID=%s) eingetragen"),
    LICENCE_NOT_FOUND("Licence not found in database", "Lizenz nicht in Datenbank gefunden."),
    /**
     * One slot, the name of the aggregator that has no input.
     */
    NO_INPUT_ON_AGG_P1("No input connected to result aggregator '%s'", "Kein Eingang mit Ergebnis-Aggregator '%s' verbunden"),
    /**
     * Three slots: the two table names being mixed, then the input they were mixed on, which ends
     * up in parentheses at the end. Both languages consume the three arguments in this order.
     */
    INPUT_MIXING_P3("Mixing team and athlete tables ('%s' and '%s') is not allowed on one input (%s)","An einem Ergebnis-Aggregator-Eingang ('%s' und '%s') dürfen keine Team und Athletentabellen gemischt werden (%s)"),
    /**
     * One slot naming the missing feature. The German string quotes it and the English string does
     * not, but both take exactly one argument.
     */
    NOT_YET_IMPLEMENTED_P1("Not yet implemented: %s", "Funktionalität '%s' noch nicht implementiert"),
    /**
     * One slot, the aggregator whose connection was refused.
     */
    RECURSIVE_LOOP_P1("Cannot connect result aggregator '%s', this would result in a recursive loop", "Der ErgebnisAggregator '%s' kann nicht verbunden werden, da ein Eingang (indirekt) mit einem Ausgang desselben Aggregators verbunden würde"),
    AGG_ID_NOTFOUND("Result aggregator ID not found", "Ergebnis-Aggregator-ID nicht gefunden"),
    CHANGE_TEMPLATE_NOT_IMPLEMENTED("Changing the template of a result aggregator is currently not supported, recreate a new one instead", "Das Ändern einer Ergebnis-Aggreagtoren-Vorlagen wird derzeit nicht unterstützt, erstellen sie stattdessen einen neuen mit neuem Template"),
    /**
     * One slot, the aggregator that was to be removed.
     */
    AGG_LEAVES_UNCONNECTED_CHILDREN_P1("Cannot remove result aggregator '%s', because it would leave not connected Aggregators", "Der Ergebnis-Aggregator '%s' kann nicht entfernt werden, da dies nicht verbundene Aggregatoren zurückließe"),
    /**
     * Option names such as forceRemove appear verbatim and untranslated in both languages. They
     * are plain text; nothing in this enum looks them up or checks them.
     */
    ATHLETES_ASSIGNED_TO_DISC("Discipline cannot be removed, because there are Athletes/Teams assgined to it. Use forceRemove to delete all assignments", "Disziplin kann nicht entfernt werden, da ihr noch Athleten oder Teams zugeordnet sind. Verwenden Sie forceRemove um alle Zuordnungen zu löschen"),
    RESULTS_ASSIGNED_TO_DISC("Discipline cannot be removed, because there are results assigned to it. Use forceRemove to delete all results", "Disziplin kann nicht entfernt werden, da sie noch Ergebnisse enthält. Verwenden Sie forceRemove um alle Ergebnisse zu löschen"),
    HIGHER_ATTEMPS_ALREADY_ASSIGNED("Discipline cannot be modified to a lower number of Attempts, because there results already Assigned to this attempts. Use forceModify to delete the affected results", "Anzahl der Versuche kann nicht reduziert werden, da sie noch Ergebnisse enthält höherer Versuche enthält. Verwenden Sie forceModify um alle betroffenen Ergebnisse zu löschen"),
    RESULTS_ALREADY_ASSIGNED("Discipline type cannot be modified, because there are results assigned to it. Use forceModify to delete all results","Disziplintyp kann nicht geändert werden, da sie noch Ergebnisse enthält. Verwenden Sie forceModify um alle Ergebnisse zu löschen"),
    ATHLETES_ALREADY_ASSIGNED("Discipline type cannot be modified, because there are Athletes/Teams assgined to it. Use forceModify to delete all assignments", "Disziplintyp kann nicht geändert werden, da ihr noch Athleten oder Teams zugeordnet sind. Verwenden Sie forceModify um alle Zuordnungen zu löschen"),
    /**
     * Like the other option hints, AllowReassignBibs is only text here and is not translated in
     * the German string.
     */
    BIB_ALREADY_ASSIGNED("Bib is already assigned to another athlete. Use AllowReassignBibs to reassign the bib and all associated Results to the new athlete","Die Startnummer ist bereits einem anderen Athleten zugewiesen. Verwenden Sie AllowReassignBibs, um die Startnummer und alle ihr evtl. zugeordneten Ergebnisse auf diesen Athleten zu übertragen"),
    BIB_RESULTS_ALREADY_ASSIGNED("Bib(s) to be removed, has assigned results. Use ForceRemoveBibs to delete all assigned results","Der/den zu entfernenden Startnummer(n) sind bereits Ergebnisse zugewiesen. Verwenden Sie ForceRemoveBibs, um die zugordneten Ergebnisse ebenfalls zu löschen"),
    UNKNOWN_ABSTRACTATHLETE_P1("Internal Error: Unknown abstract athlete type: %s","Interner Fehler: Unbekannter abstrakter Athlet: %s"),
    /**
     * One slot, the age class that still has teams. The next two constants of this group follow
     * the same one-slot pattern.
     */
    TEAMS_ALREADY_ASSIGNED_P1("Teams are assigned to age class '%s'. Remove these first","Der Altersklasse '%s' sind schon Teams zugeordnet. Bitte diese zuerst löschen"),
    ATHLETE_IS_ASSIGNED_TO_DISC("Athlete is already assigned to discipline. Use forceRemove to delete assignments", "Athlet ist schon mindestens einer Discipline zugeordnet. Verwenden Sie forceRemove, um diese Zuordnungen ebenfalls zu löschen"),
    ATHLETE_HAS_RESULTS_ASSIGNED("Athlete has already assigned results. Use forceRemove/forceRemoveAssignedResults to delete results and assignments", "Dem Athlet sind schon Ergebnisse zugeordnet. Verwenden Sie forceRemove/forceRemoveAssignedResults, um Disziplin- und Ergebniszuordnungen ebenfalls zu löschen"),
    ATHLETES_ASSIGNED_TO_TEAM("Team has assigned athletes. Use forceRemove to delete the Athletes and results assigned to these", "Dem Team sind Athleten zugeordnet. Verwenden Sie forceRemove, um diese und dessen Ergebnisse zu löschen"),
    TEAM_HAS_RESULTS_ASSIGNED("Team has already assigned results. Use forceRemove/forceRemoveAssignedResults to delete results and assignments", "Dem Team sind schon Ergebnisse zugeordnet. Verwenden Sie forceRemove/forceRemoveAssignedResults, um Disziplin- und Ergebniszuordnungen ebenfalls zu löschen"),
    TEAM_IS_ASSIGNED_TO_DISC("Team is already assigned to discipline. Use forceRemove to delete assignments", "Team ist schon mindestens einer Disziplin zugeordnet. Verwenden Sie forceRemove, um diese Zuordnungen ebenfalls zu löschen"),
    /**
     * Two slots: the discipline first, in parentheses, then the performer whose assignment does
     * not match.
     */
    ATHLETE_TEAM_MISMATCH_P2("Discipline (%s) type and result assignment  of '%s' do not match (team/athlete)", "Disziplin (%s) und Ergebniszuordnung für '%s' stimmen nicht überein (Team/Athlet)"),
    /**
     * One slot each for this constant and the two after it: bib, athlete and team respectively.
     */
    BIB_NOT_IN_HEAT_P1("Bib %s is not assigned for this discipline", "Startnummer %s ist nicht für diese Disziplin gemeldet"),
    ATHLETE_NOT_IN_HEAT_P1("Athlete '%s' is not assigned to this discipline", "Athlet '%s' ist nicht für diese Disziplin gemeldet"),
    TEAM_NOT_IN_HEAT_P1("Team '%s' is not assigned for this discipline", "Team '%s' ist nicht für diese Disziplin gemeldet"),
    LICENCE_ALREADY_EXISTS("Licence already in store", "Lizenz ist schon in der Datenbank gespeichert"),
    TEAM_ASSIGN_BY_BIB("Assign result by team not possible. Discipline is marked as results are assigned by bib", "Das Ergebnis kann nicht direkt einem Team zugeordnet werden, da die Disziplin Startnummernzuordnung vorschreibt"),
    /**
     * Two slots: the athlete's name first, then the bib number, in both languages.
     */
    TEAM_FOR_BIB_NOT_FOUND_P2("Team with athlete '%s' of this bib %s not found", "Kein Team mit Athlet '%s' der Startnummer %s gefunden"),
    /**
     * One slot, the athlete with several bibs. This is a separate constant from BIB_AMBIGUOUS
     * further down, with its own ID and slot count, so callers must pick the one that matches the
     * number of arguments they supply.
     */
    BIB_AMBIGUOUS_P1("Bib is Ambiguous. Athlete '%s' has more than one bib assigned", "Startnummer nicht eindeutig, Athlet '%s' has mehr als eine Startnummer"),
    /**
     * Three slots: the aggregator or template name, the parameter key, then its value.
     * List.of("Top3","factor","abc") gives "Invalid parameter format for 'Top3': 'factor'='abc':
     * ...".
     */
    INVALID_PARAMETER_FORMAT_P3("Invalid parameter format for '%s': '%s'='%s': Parameter must either be of type double or a global parameter", "Ungültiges Parameterformat '%s': '%s'='%s': Parameter können entweder (Dezimal-)Zahlen oder Veranstaltungsparameter sein"),
    INVALID_PARAMETER_NAME_P1("Invalid name '%s' for parameter key", "Ungültiger Name '%s' für Veranstaltungsparameter"),
    PARAMETER_NOT_FOUND_P1("Parameter name '%s' not found","Parametername '%s' nicht gefunden"),
    /**
     * Two slots, age class then discipline. The squad/discipline mismatch constants below also
     * take two names, squad first.
     */
    AGECLASS_DISC_COMPETITION_MISMATCH_P2("Age class '%s' and discipline '%s' belong to different competitions","Altersklasse '%s' und Diszplin '%s' sind aus unterschiedlichen Veranstaltung"),
    TEAM_ALREADY_ASSIGNED_TO_SQUAD("Team is already assigned to a squad. Use forceTeamReassingment to reassign to new squad only","Team ist schon einer Riege zugeordnet. Verwenden Sie forceTeamReassingment, um die Zuordnung mit der neuen Riege zu ersetzten"),
    SQUAD_NOT_FOUND("Squad not found", "Riege nicht gefunden"),
    /**
     * Two slots, squad then discipline. The next constant uses the same order.
     */
    SQUAD_ALREADY_ASSIGNED_DISC_P2("Squad '%s' is already assgined to discipline '%s'", "Riege '%s' ist bereits Disziplin '%s' zugeordnet"),
    SQUAD_NOT_ASSIGNED_DISC_P2("Squad '%s' is not assigned to discipline '%s'", "Riege '%s' ist nicht Disziplin '%s' zugeordnet"),
    SQUAD_DISC_COMPETITION_MISMATCH_P2("Squad '%s' and discipline '%s' belong to different competitions", "Riege '%s' und Disziplin '%s' stammen aus unterschiedlichen Veranstaltung"),
    SQUAD_ASSIGNED_DISC("Disciplines were already assigned to this squad. Use forceRemove to remove anyway", "Der Riege wurden schon Disziplinen zugeordnet. Verwenden Sie forceRemove, um sie dennoch zu entfernen"),
    TEAM_SQUAD_AGECLASS_MISMATCH_WARNING("Age class of team and assgined squad do not match. Use forceAgeClass to ingnore or change squad assignment", "Unterschiedliche Altersklasses von Team und zugeordneter Riege. Verwenden Sie forceAgeClass, um dennoch die Altersklasse des Teams zu ändern oder entfernen Sie die Riegenzuordnung"),
    /**
     * One slot, the age class. The squad variant on the next line follows the same pattern.
     */
    DISCIPLIN_ALREADY_ASSIGNED_P1("Disciplins are assigned to age class '%s'. Remove these first", "Der Altersklasse '%s' sind schon Disziplinen zugeordnet. Bitte diese zuerst löschen"),
    SQUAD_ALREADY_ASSIGNED_P1("Squads are assigned to age class '%s'. Remove these first", "Der Altersklasse '%s' sind schon Riegen zugeordnet. Bitte diese zuerst löschen"),
    DISCIPLIN_SQUAD_AGECLASS_MISSMATCH("Discipline has an assigned squad with a different ageClass. Use forceAgeClass to change anyway and remove squad assignment of different age classes","Der Disziplin ist eine Riege anderer Altersklasse zugeordnet. Verwenden Sie forceAgeClass, um die Änderung trotzdem durchzuführen und die bereits zugeordneten Riegen anderer Altersklassen von der Disziplin zu lösen"),
    SQUAD_DISCIPLIN_AGECLASS_MISSMATCH("Squad is assigned to a discipline with a different ageClass. Use forceAgeClassDisc to change anyway","Die Riege ist einer Disziplin anderer Altersklasse zugeordnet. Verwenden Sie forceAgeClassDisc, um die Änderung trotzdem durchzuführen"),
    /**
     * One slot, the discipline that blocks automatic distribution.
     */
    REORG_RESULTS_ASSIGNED_P1("Discipline '%s' has already assigned results, automatic participant distribution is not possible. Lock discipline list first", "Der Disziplin '%s' sind schon Ergebnisse zugeordnet, aber nicht als gesperrt für die automatische Einteilung markiert. Disziplin erst sperren oder Ergebnisse entfernen für automatische Einteilung"),
    SQUAD_DISCIPLIN_ASSIGN_AGECLASS_MISSMATCH("A squad and the discipline it will be assigned to have a different age classes. Use forceAgeClass to assign anyway","Disziplin und eine zuzuweisende Riege haben unterschiedliche Altersklassen. Verwenden Sie forceAgeClass, um die Zuordnung trotzdem durchzuführen"),
    SQUAD_TEAM_AGECLASS_MISSMATCH("Teams are assigned to this with a different ageClass. Use forceAgeClassTeam to change anyway","Ein Team anderer Altersklasse ist der Riege bereits zugeordnet. Verwenden Sie forceAgeClassTeam, um die Änderung trotzdem durchzuführen"),
    NOT_IN_WRITE_TRANSACTION("Not in write transaction", "Nicht in einer Schreibtransaktion"),
    /**
     * Three slots: attempt number, discipline name, maximum attempts. List.of("4","Long jump","3")
     * gives "Trying to assign attempt no 4. that is not in range of discipline 'Long jump' (1..3
     * Attempts)".
     */
    ATTEMPT_NOT_IN_RANGE_P3("Trying to assign attempt no %s. that is not in range of discipline '%s' (1..%s Attempts)", "Es wurde versucht die Versuchszahl %s zuzuweisen, die nicht zu Disziplin '%s' (1..%s Versuche) passt"),
    EMPTY_AGE_CLASS_NAME("Error creating age class. Name must not be empty.", "Fehler beim Anlegen einer Altersklasse. Name darf nicht leer sein."),
    /**
     * Two slots, competition then cup. The following not-assigned constant uses the same order.
     */
    COMP_ALREADY_ASSIGNED_CUP_P2("Competition '%s' is already assigned to Cup '%s'", "Veranstaltung '%s' ist bereits Cup '%s' zugeordnet"),
    COMP_NOT_ASSIGNED_CUP_P2("Competition '%s' is not assigned to cup '%s'", "Veranstaltung '%s' ist dem Cup '%s' nicht zugeordnet"),
    CUP_NOT_FOUND("Cup ID not found","Cup-ID nicht gefunden."),
    /**
     * The cup assignment pairs from here on take two slots: the competition-level item first, then
     * the cup-level item.
     */
    COMPAGE_ALREADY_ASSIGNED_CUPAGE_P2("Competition age class '%s' is already assigned to cup age class '%s'", "Veranstaltungsaltersklasse '%s' ist bereits der Cup-Altersklasse '%s' zugeordnet"),
    COMPAGE_NOT_ASSIGNED_CUPAGE_P2("Competition age class '%s' is not assigned to cup age class '%s'", "Veranstaltungsaltersklasse '%s' ist der Cup-Altersklasse '%s' nicht zugeordnet"),
    CUPAGE_NOT_FOUND("Cup age classe ID not found","Cup-Altersklassen-ID nicht gefunden."),
    COMPTEAM_ALREADY_ASSIGNED_CUPTEAM_P2("Competition team '%s' is already assigned to cup team '%s'", "Veranstaltungs-Team '%s' ist bereits dem Cup-Team '%s' zugeordnet"),
    COMPTEAM_NOT_ASSIGNED_CUPTEAM_P2("Competition team '%s' is not assigned to cup team '%s'", "Veranstaltungs-Team '%s' ist dem Cup-Team '%s' nicht zugeordnet"),
    CUPTEAM_NOT_FOUND("Cup team ID not found", "Cup-Team-ID nicht gefunden."),
    COMPATH_ALREADY_ASSIGNED_CUPATH_P2("Competition athlete '%s' is already assigned to cup athlete '%s'", "Veranstaltungsathlet '%s' ist bereits dem Cup-Athleten '%s' zugeordnet"),
    COMPATH_NOT_ASSIGNED_CUPATH_P2("Competition athlete '%s' is not assigned to cup athlete '%s'", "Veranstaltungsathlet '%s' ist dem Cup-Athleten '%s' nicht zugeordnet"),
    CUPATH_NOT_FOUND("Cup athlete ID not found", "Cup-Athleten-ID nicht gefunden."),
    /**
     * Two slots: the athlete, then the other cup athlete it already belongs to. The team and age
     * class variants below follow this order.
     */
    ATHLETE_ALREADY_ASSIGNED_TO_CUPATHLETE_P2("Athlete '%s' is already assigned to another cup athlet (%s) of this cup", "Athlet '%s' ist bereits einem anderen Cup-Athleten (%s) dieses Cups zugeordnet"),
    TEAM_ALREADY_ASSIGNED_TO_CUPTEAM_P2("Team '%s' is already assigned to another cup team (%s) of this cup", "Team '%s' ist bereits einem anderen Cup-Team (%s) dieses Cups zugeordnet"),
    AGECLASS_ALREADY_ASSIGNED_TO_CUPAGECLASS_P2("Age class '%s' is already assigned to another cup age class (%s) of this cup", "Altersklasse '%s' ist bereits einer anderen Cup-Altersklasse (%s) dieses Cups zugeordnet"),
    /**
     * Three slots: the new age class, the cup age class, then the age class of the same
     * competition it already holds. The team and athlete variants below keep this order in both
     * languages.
     */
    CUPAGECLASS_HAS_ALREADY_AGE_OF_COMP_P3("Cannot assign new age class '%s': The cup age class '%s' has already assgined an age class (%s) of this competition", "Die Altersklasse '%s' kann nicht zugewiesen werden: Die Cup-Altersklasse '%s' hat schon eine Altersklasse (%s) dieser Veranstaltung"),
    CUPTEAM_HAS_ALREADY_TEAM_OF_COMP_P3("Cannot assign new team '%s': The cup team '%s' has already assigned a team (%s) of this competition", "Das Team '%s' kann nicht zugewiesen werden: Das Cup-Team '%s' hat schon ein Team (%s) dieser Veranstaltung"),
    CUPATHLETE_HAS_ALREADY_ATH_OF_COMP_P3("Cannot assign new athlete '%s': The cup athlete '%s' has already assigned an athlete (%s) of this competition", "Der Athlet '%s' kann nicht zugewiesen werden: Der Cup-Athlet '%s' hat schon einen Athleten (%s) dieser Veranstaltung"),
    CUSTOMINFORMATION_NOT_IMPLEMENTED("Custom information are not yet implemented for this method", "Für diese Operation sind Benutzerinformationen noch nicht implementiert"),
    /**
     * Two slots, the column first, then the item.
     */
    COL_CUP_MISMATCH_P2("Custom value can not be assigned, because column '%s' belongs to different cup than item %s", "Benutzerinformationen können nicht zugewiesen werden, da die Spalte '%s' zu einem anderen Cup als der Eintrag %s gehört"),
    CUSTOM_COL_NOT_FOUND("Custom column not found", "Benutzerdefinierte Spalte nicht gefunden"),
    /**
     * One slot, the unrecognised item type.
     */
    UNKNOWN_ITEM_TYPE_P1("Unknown cup item type: %s", "Unbekannter Typ für Cup-Eintrag: %s"),
    CUSTOM_COL_HAS_VALUES("Custom column has already assigned values. Use forceRemove to delete all values", "Der benutzerdefinierten Spalte sind schon Werte zugewiesen. Verwenden Sie forceRemove um die Werte ebenfalls zu löschen"),
    /**
     * Two slots, the parameter name first, then the competition parameter it points to.
     */
    PARAMETER_FOR_CUP_NOT_VALID_P2("Parameter '%s' of cup result aggregators cannot be linked to a competition parameter (%s). Please use nummerical value", "Parameter '%s' eines Cup-Ergebnis-Aggregators kann nicht auf einen Veranstaltungsparameter (%s) verweisen. Bitte Zahlenwert verwenden"),
    PARAMETER_FOR_CUP_NOT_VALID_RESOLVE("Result aggregator contains link to a cup or competition parameter, which is not valid in new context. Use 'resolveParameters' to resolve to nummerical value", "Ergebnis-Aggregator enthält einen Verweis auf einen Cup- oder Veranstaltungsparameter, der im neuen Kontext nicht gültig ist. Verwenden Sie 'resolveParameters' um ihn zu einer Zahl aufzulösen"),
    /**
     * Two slots, the aggregator first, then the cup it already belongs to.
     */
    CUP_ALREADY_ASSIGNED_TO_AGG_P2("Result aggregator '%s' is already assigned to a cup (%s)", "Ergebnis-Aggregator '%s' ist bereits einem Cup (%s) zugewiesen"),
    /**
     * One slot, the name of the unrecognised provider class.
     */
    UNKNOWN_RESULT_PROVIDER_P1("Internal error: Unknown result provider class: %s", "Interner Fehler: Unbekannter Ergebnisprovidertyp: %s"),
    INVALID_COMP_FOR_CUP_AGG_INPUT("Cup result aggregator must only have connections to cup or competitions of the cup", "Cup-Ergebnis-Aggregator darf nur mit anderen Ergebnis-Aggregatoren des Cup oder von Veranstaltungen des Cups verbunden werden"),
    /**
     * One slot, the aggregator that is not a cup aggregator. The slot-free demotion messages
     * follow.
     */
    NOT_A_CUP_AGG_P1("Result aggregator '%s' is not a cup aggregator","Ergebnis-Aggregator '%s' ist kein Cup-Ergebnis-Aggregator"),
    ONLY_SINGLE_COMP_ALLOWED("Demoting cup result aggregator to regular competition aggregator is only possilble if no other competitions are connected", "Cup-Ergebnis-Aggregator kann nur in einen regulären Ergebnis-Aggregator einer Veranstaltung umgewandelt werden, wenn keine anderen Veranstaltungen mehr verbunden sind"),
    CUP_PARENT_NOT_ALLOWED("Demoting cup result aggregator to regular competition aggregator only possilble if not connected to another cup result aggregator", "Cup-Ergebnis-Aggregator kann nur in regulären Ergebnis-Aggregator einer Veranstaltung umgewandelt werden, wenn kein anderer Cup-Ergebnis-Aggregator verbunden ist"),
    /**
     * One slot, the aggregator that would be left without inputs.
     */
    NO_INPUT_LEFT_ON_AGG_P1("No input left on result aggregator '%s', if disconnecting", "Kein Eingang mehr mit Ergebnis-Aggregator '%s' verbunden"),
    RES_AGGS_OF_COMP_CONNECTED("There are still cup result aggregator connected to this competition. Use forceRemoveAggregators to remove connections and delete unconnected cup result aggregator", "Es sind noch Cup-Ergebnis-Aggregatoren mit dieser Veranstaltung verbunden. Verwenden Sie forceRemoveAggregators um die Zuordnung aufzuheben und die Cup-Ergebnis-Aggregatoren ggf. zu löschen"),
    /**
     * Two slots, column type first, then cup item.
     */
    INVALID_COSTUM_COLUMN_TYPE_P2("Column type (%s) is not valid for cup item (%s)", "Spaltentyp (%s) ist nicht gültig für Cup-Eintrag (%s)"),
    ID_NOT_FOUND("Specified ID was not found", "Angegebene ID wurde nicht gefunden"),
    /**
     * Two slots: team first, then athlete. The competition mismatch constants further down also
     * put the first-named item in the first slot.
     */
    TEAM_ATHLETE_COMPETITION_MISMATCH_P2("Team '%s' cannot be assigned to Athlete '%s' because they belong to different competitions", "Team '%s' kann dem Athleten '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    CLUB_NOT_FOUND("Club not found", "Verein/Organisation nicht gefunden"),
    NO_CLUB_SPECIFIED("No club was specified to assign", "Kein Verein/keine Organisation für Zuordnung angegeben"),
    /**
     * Two slots: the club to remove, then the item it should be detached from.
     */
    CLUB_TO_REMOVE_DOES_NOT_MATCH_P2("Club '%s' to remove is currently not assigned to '%s'", "Zu entfernender Verein/Organisation '%s' ist derzeit '%s' nicht zugeordnet"),
    CLUB_IS_ASSIGNED_TO_TEAM("Club is still assigned to a team. Use forceRemoveBilling to remove club and remove all team assignments", "Verein/Organisation ist noch einem Team zugeordnet. Verwenden Sie forceRemoveBilling um den Verein/die Organisation zu löschen und alle Teamzuordnungen zu entfernen"),
    CLUB_IS_ASSIGNED_TO_ATHLETE("Club is still assigned to an athlete. Use forceRemoveBilling to remove club and remove all athlete assignments", "Verein/Organisation ist noch einem Athleten zugeordnet. Verwenden Sie forceRemoveBilling um den Verein/die Organisation zu löschen und alle Athletenzuordnungen zu entfernen"),
    ATHLETE_HAS_ALREADY_BIB("Athlete has already an assgined bib. Use forceOverride to remove all bibs and assigned results", "Dem Athlet ist schon eine Startnummer zugewiesen. Verwenden Sie forceOverride, um die vorhandenen Startnummern und ggf. zugeordnete Ergebnisse zu entfernen"),
    /**
     * One slot, the discipline. The rank-type constant on the next line also takes the discipline.
     */
    ASSIGNMENT_TYPE_BY_BIB_REQUIRED_P1("Discipline '%s' must have an assignment type by bib", "Disziplin '%s' benötigt eine Zuordnung nach Startnummern"),
    RANK_TYPE_REQUIRED_P1("Current Result of discipline '%s' is not of type Rank", "Bestehendes Ergebnis in Disciplin '%s' ist nicht vom Typ Rang"),
    /**
     * One slot, the rank number. The German string adds an illustrative example that the English
     * one lacks, yet both still consume exactly one argument.
     */
    RANK_ALREADY_OCCUPIED_P1("Rank %s is already occupied by another athlete of this discipline, please check ranking", "Rang %s ist schon von einem anderen Athleten belegt (z.B. kann bei zwei dritten Plätzen Platz 4 nicht gleichzeitig vorkommen). Bitte Rangfolge prüfen."),
    /**
     * Neither string contains a %s slot, so getFormattedMsg returns the text unchanged and ignores
     * every parameter.
     */
    INVALID_ATTEMPT_NOT_USED_DUPLICATE_TO_ATTEMPT_NOT_IN_RANGE_P3("Invalid attempt number, must be between 1 and discipline maximum","Ungültige Versuchsnummer, muss zwischen 1 und dem Disziplinmaximum liegen"),
    /**
     * One slot, the place number whose ranking is invalid.
     */
    INVALID_RANKING_P1("Invalid ranking for place %s. E.g. double used rank 4 implies a non existent rank 5", "Ungültige Rangfolge für Platz %s. Beispiel: Ein doppelter Rang 4 erzwingt das Fehlen von Rang 5"),
    /**
     * One slot, the ID of the object.
     */
    UI_INFO_NOT_SUPPORTED_P1("Object (ID=%s) does not support UI infos", "Das Objekt (ID=%s) kann nicht mit UI-Informationen versehen werden"),
    /**
     * This block of competition mismatch constants each takes two names, in the order they appear
     * in the English text. The German strings keep the same order.
     */
    TEAM_DISCIPLINE_COMPETITION_MISMATCH_P2("Team '%s' cannot be assigned to discipline '%s' because they belong to different competitions", "Team '%s' kann der Disziplin '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    ATHLETE_DISCIPLINE_COMPETITION_MISMATCH_P2("Athlete '%s' cannot be assigned to discipline '%s' because they belong to different competitions", "Athlet '%s' kann der Disziplin '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    TEAM_SQUAD_COMPETITION_MISMATCH_P2("Team '%s' cannot be assigned to squad '%s' because they belong to different competitions", "Team '%s' kann der Riege '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    AGECLASS_TEAM_COMPETITION_MISMATCH_P2("AgeClass '%s' of other competition cannot be assigned to team '%s'", "Altersklasse '%s' einer anderen Veranstaltung kann dem Team '%s' nicht zugewiesen werden"),
    AGECLASS_SQUAD_COMPETITION_MISMATCH_P2("AgeClass '%s' cannot be assigned to squad '%s' because they belong to different competitions", "Altersklasse '%s' kann der Riege '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    TEAM_CLUB_COMPETITION_MISMATCH_P2("Team '%s' cannot be assigned to club '%s' because they belong to different competitions", "Team '%s' kann dem Verein/der Organisation '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    CLUB_ATHLETE_COMPETITION_MISMATCH_P2("Athlete '%s' cannot be assigned to club '%s' because they belong to different competitions", "Athlet '%s' kann dem Verein/der Organisation '%s' nicht zugewiesen werden, da sie aus unterschiedlichen Veranstaltungen stammen"),
    BARCODE_RANGE_EXCEEDED("Barcode ID range exceeded. Not enough free IDs", "Nicht genügend freie Barcode-IDs vorhanden"),
    /**
     * Two slots, the athlete needing the barcode first, then the athlete already holding it.
     */
    CUSTOM_ATHLETE_BARCODE_ALREADY_OCCUPIED_P2("Barcode for athlete '%s' is already assigned to another Athlete (%s)", "Barcode für Athlet '%s' ist schon einem anderen Athleten (%s) zugewiesen"),
    CLIENT_COMMIT_FAILED_ACTIVE_THREAD("Could not commit client transaction, because of outstanding work in this thread. Transaction is rolled back","Datenbank-Commit fehlgeschlagen: Es sind noch Anfragen in dieser Transaktion aktiv. Transaktion wir zurückgerollt"),
    /**
     * One slot, the age class with the conflicting team-size limits.
     */
    MIN_GT_MAX_TEAM_MEMBERS_P1("Minimum number of team members in age class '%s' must be less than maximum", "Die Minimale Anzahl von Teammitgliedern in der Altersklasse '%s' muss kleiner sein als das Maximum"),
    /**
     * One slot, the default parameter that was to be changed.
     */
    CAN_NOT_CHANGE_DEFAULT_PARAM_P1("Cannot modify a default competition parameter '%s'", "Vorgegebene Veranstaltungsparameter ('%s') können nicht geändert werden"),
    /**
     * One slot, the input type whose stream format is unknown.
     */
    UNKNOWN_STREAM_FORMAT_P1("Unknown stream format for input type '%s'", "Unbekanntes Format für Importtyp '%s'"),
    INVALID_IMPORT_CONTENT("Invalid content in import file","Ungültiges Importdateiformat"),
    TEAM_TO_REMOVE_DOES_NOT_MATCH_P2("Team '%s' to remove is currently not assigned to '%s'", "Zu entfernendes Team '%s' ist derzeit '%s' nicht zugeordnet"),
    /**
     * Two slots, the element first, then the parameter name. The next constant takes the same two
     * arguments.
     */
    INVALID_PARAMETER_RANGE_NEGATIVE_P2("Invalid parameter range for '%s': Parameter for '%s' must not be a negative number","Ungültiger Parameter '%s': Der Parameter für '%s' darf keine negative Zahl sein"),
    INVALID_PARAMETER_RANGE_NOT_POSITIVE_P2("Invalid parameter range for '%s': Parameter for '%s' must not be a positive number","Ungültiger Parameter  '%s': Der Parameter für '%s' muss eine positive Zahl sein"),
    /**
     * One slot, the aggregator being created. The unsupported-input constant below also takes the
     * aggregator name.
     */
    NO_RESULT_PROVIDER_SPECIFIED_P1("Result aggregator '%s' cannot be created, because no result provider was specified as input","Ergebnis-Aggregator '%s' kann nicht erstellt werden, da kein Ergebnis-Provider als Input spezifiziert wurde"),
    RESULT_INPUT_TYPE_NOT_SUPPORTED_P1("Result aggregator '%s' cannot be assigned because input format from result provider sources is not supported", "Der Ergebnis-Aggregator '%s' kann nicht zugewiesen werden, da das Eingabeformat der Ergebnisquellen nicht von ihm unterstützt wird"),
    WRITE_AND_READ_TRX_MIXING_NOT_ALLOWED("In nested transaction read and write transactions must not be mixed","In verschachtelten Transaktionen dürfen Lese- und Schreibtransaktionen nicht vermischt werden"),
    /**
     * One slot, the discipline whose change was refused.
     */
    RESULT_OUTPUT_TYPE_NOT_SUPPORTED_P1("Discipline '%s' cannot be changed because new output format does not fit one or more connected result aggregators. Please adapt/disconnect result aggregators first", "Die Disziplin '%s' kann nicht geändert werden, da das neue Ergebnisformat nicht zu den aktuell verknüpften Auswertungen passt. Bitte ggf. zuerst Auswertung anpassen/lösen"),
    /**
     * Same three-slot order as the global parameter format message above: name, key, value.
     */
    INVALID_PARAMETER_FORMAT_CUP_P3("Invalid parameter format for '%s': '%s'='%s': Parameter must either be of type double or a Cup parameter", "Ungültiges Parameterformat '%s': '%s'='%s': Parameter können entweder (Dezimal-)Zahlen oder Parameter des Cups sein"),
    NAME_MUST_NOT_CONTAIN_BRACKETS_P1("Name '%s' must not contain Brackets", "Der Name '%s' darf keine Klammer enthalten"),
    /**
     * Two slots, discipline then discipline place. The squad variant on the next line puts the
     * squad first.
     */
    DISC_PLACE_COMPETITION_MISMATCH_P2("Discipline '%s' is not in same competition as discipline place '%s'", "Disziplin '%s' gehört nicht zur selben Veranstaltung wie die Wettkampfanlage '%s'"),
    SQUAD_DISCPLACE_COMPETITION_MISMATCH_P2("Squad '%s' und discipline place '%s' don't belong to same competition","Riege '%s' und Wettkampfanlage '%s' gehören nicht zur selben Veranstaltung"),
    SQUAD_ASSIGNED_SCHEDULE_ITEM_P1("Schedule items were already assigned to squad ''%s. Use forceRemoveScheduleItem to remove anyway","Der Riege '%s' wurden schon Zeitplaneinträge zugeordnet. Verwenden Sie forceRemoveScheduleItem, um sie dennoch zu entfernen"),
    DISC_PLACE_NOT_FOUND("Discipline place not found", "Wettkampfanlage nicht gefunden"),
    /**
     * One slot, the discipline place that still has schedule items.
     */
    DISC_PLACE_ASSIGNED_SCHEDULE_ITEM_P1("Schedule items were already assigned to discipline place '%s'. Use forceRemoveScheduleItem to remove anyway","Der Wettkampfanlage '%s' wurden schon Zeitplaneinträge zugeordnet. Verwenden Sie forceRemoveScheduleItem, um sie dennoch zu entfernen"),
    SCHEDULE_ITEM_NOT_FOUND("Schedule item not found", "Zeitplaneintrag nicht gefunden"),
    EMPTY_DISC_PLACE_NAME("Error creating discipline place. Name must not be empty.", "Fehler beim Anlegen einer Wettkampfanlage. Name darf nicht leer sein"),
    /**
     * These internal-error texts have no slots. They name operations in words only; nothing here
     * checks any parameters.
     */
    DISC_PLACE_PARAM_ERROR("Internal Error: getDisciplinePlaces requires exactly one parameter: CompetitionId, DisciplineId or SquadId", "Interner Fehler: getDisciplinePlaces benötigt exakt einen Parameter: CompetitionId, DisciplineId oder SquadId"),
    SQUAD_SCHEDULE_PARAM_ERROR("Internal Error: getSquadSchedule requires exactly one parameter: CompetitionId or SquadId","Interner Fehler: getSquadSchedule benötigt exakt einen Parameter: CompetitionId oder SquadId"),
    DISC_SCHEDULE_PARAM_ERROR("Internal Error: getDisciplineSchedule requires exactly one parameter: CompetitionId, DisciplineId or DisciplinePlaceMapId", "Interner Fehler: getDisciplineSchedule benötigt exakt einen Parameter: CompetitionId, DisciplineId oder DisciplinePlaceMapId"),
    SQUAD_IDS_EMTPY("ID list for squads must contain at least one entry","ID-Liste für Riegen muss mindestens einen Eintrag haben."),
    EMPTY_CUP_NAME("Error creating cup item. Name must not be empty.", "Fehler beim Anlegen eines Cup. Name darf nicht leer sein"),
    EMPTY_TEAM_NAME("Error creating team item. Name must not be empty.", "Fehler beim Anlegen eines Teams. Name darf nicht leer sein"),
    EMPTY_CLUB_NAME("Error creating club item. Name must not be empty.", "Fehler beim Anlegen eines Vereins/einer Organisation. Name darf nicht leer sein"),
    EMPTY_DISCIPLINE_NAME("Error creating discipline. Name must not be empty.", "Fehler beim Anlegen einer Disziplin. Name darf nicht leer sein"),
    EMPTY_COMPETITION_NAME("Error creating competition. Name must not be empty.", "Fehler beim Anlegen einer Veranstaltung. Name darf nicht leer sein"),
    EMPTY_COL_NAME("Error creating custom column. Name must not be empty.", "Fehler beim Anlegen einer benutzerdefinierten Spalte. Name darf nicht leer sein"),
    /**
     * Slot-free internal error. The text states an either-or rule, but enforcing it is up to the
     * caller.
     */
    POSS_DISC_PARAM_ERROR("Internal Error: getPossibleDisciplinePlaces requires either CompetitionId or (xor) at least one SquadId as parameter", "Interner Fehler: getPossibleDisciplinePlaces benötigt entweder CompetitionId oder (xor) mindestens eine SquadId als Parameter"),
    DISC_PLACE_MAPPER_NOT_FOUND("Discipline Place Discipline mapping not found","Disziplin-Wettkampfanlage-Verbindung nicht gefunden"),
    SCHEDULE_ITEMS_ASSIGNED_TO_DISC("Discipline cannot be removed, because there are Schedule Items assgined to it. Use forceRemoveScheduleItems to delete all assignments", "Disziplin kann nicht entfernt werden, da ihr noch Zeitplaneinträge zugeordnet sind. Verwenden Sie forceRemoveScheduleItems um alle Zuordnungen zu löschen"),
    SCHEDULE_ITEMS_ASSIGNED_TO_DISC_PLACE_MAP("Schedule items were already assigned to Discipline Place Discipline mapping. Use forceRemoveScheduleItems to remove anyway","Zu entfernenden Disziplin-Wettkampfanlage-Verbindungen wurden schon Zeitplaneinträge zugeordnet. Verwenden Sie forceRemoveScheduleItems, um sie dennoch zu entfernen"),
    ERROR_GETTING_PARAMETERS_P1("Error loading parameters for template aggregator '%s'", "Fehler beim Laden der Parameter des Ergebnis-Aggregators '%s'"),
    /**
     * Three slots: parameter name, the element it belongs to, then the value actually found.
     */
    INVALID_PARAMETER_RANGE_INTEGER_P3("Invalid parameter range: Parameter %s for '%s' must be a integer number, but '%s' found", "Ungültiger Parameter: Der Parameter %s für '%s' muss ganzzahlig sein, aber '%s' gefunden"),
    INVALID_PARAMETER_RANGE_GT_1_P3("Invalid parameter range: Parameter '%s' for '%s' must be greater than 1, but '%s' found", "Ungültiger Parameter: Der Parameter '%s' für '%s' muss größer als 1 sein, aber '%s' gefunden"),
    /**
     * Five slots, the most of any constant here: cup parameter reference, parameter name,
     * aggregator name, aggregator ID, cup name. A list with fewer than five elements throws
     * MissingFormatArgumentException inside getFormattedMsg.
     */
    CUP_PARAMETER_NOT_FOUND_P5("Cup parameter reference '%s' for parameter '%s' in result aggregator '%s'(ID=%s) of cup '%s' not found. Please correct parameter settings", "Die Cup-Parameterreferenz '%s' für Parameter '%s' des Ergebnis-Aggregators '%s'(ID=%s) in Cup '%s' konnte nicht gefunden werden. Bitte Parametereinstellung korrigieren."),
    /**
     * Four slots: the parameter reference, the parameter name, the aggregator name, and the
     * aggregator ID.
     */
    GLOBAL_PARAMETER_NOT_FOUND_P4("Global parameter reference '%s' for parameter '%s' in result aggregator '%s'(ID=%s) ot found. Please correct parameter settings", "Die Veranstaltungsparameterreferenz '%s' für Parameter '%s' des Ergebnis-Aggregators '%s'(ID=%s) konnte nicht gefunden werden. Bitte Parametereinstellung korrigieren."),
    /**
     * One slot at the very start of the text, where the name of the requesting operation goes.
     */
    COMP_XOR_RESULTIDS_PARAM_ERROR_P1("Internal Error: %s requires either CompetitionId or (xor) at least one ResultProviderID as parameter", "Interner Fehler: %s benötigt entweder CompetitionId oder (xor) mindestens eine ResultProviderID als Parameter"),
    INVALID_CUP_FOR_COMP_AGG_INPUT("Competition result aggregator must not be connected to a cup aggregator as source. Please promote it first to cup result aggregator, if connection is required","Ergebnis-Aggregatoren einer Veranstaltung können keine Cup-Ergebnis-Aggregatoren als Quelle haben. Falls Verbindung gewünscht, bitte zunächst in Cup-Aggregator umwandeln."),
    /**
     * Two slots, the performer first, then the discipline.
     */
    SETTING_POSITION_OF_ABSTRACTATHLETE_NOT_IN_HEAT_P2("Error trying to set '%s' start position in heat for discipline '%s'. Please set heat first.", "Fehler beim Setzen der Startposition von '%s' in Disziplin '%s'. Bitte zuerst in einen Lauf/Gruppe einteilen."),
    /**
     * No slots. It shares its wording theme with BIB_AMBIGUOUS_P1 but is a separate constant with
     * its own ID.
     */
    BIB_AMBIGUOUS("Assigning bib to athlete would cause ambiguous results, because another bib of the athlete has already at least one result in same discipline and attempt. Use ForceAmbiguousBibs to assign anyway and resolve later.", "Zuweisen der Startnummer würde mehrdeutige Ergebnisse verursachen, da einer anderen Startnummer des Athleten schon mindestens ein Ergebnis mit selber Disziplin und Versuch zugewiesen ist. Verwenden Sie ForceAmbiguousBibs um die Zuordnung dennoch vorzunehmen und den Konflikt später aufzulösen"),
    TEAM_BIB_AMBIGUOUS("Assigning athlete to team would cause ambiguous results, because a bib of the athlete has already at least one result in same discipline and attempt as team. Use ForceAmbiguousBibTeam to assign anyway and resolve later.", "Zuweisen des Athleten zum Team würde mehrdeutige Ergebnisse verursachen, da einer Startnummer des Athleten schon mindestens ein Ergebnis mit selber Disziplin und Versuch wie dem Team zugewiesen ist. Verwenden Sie ForceAmbiguousBibTeam um die Zuordnung dennoch vorzunehmen und den Konflikt später aufzulösen"),
    /**
     * One slot, the parameter name. The cup parameter constant on the next line takes the same
     * single argument.
     */
    GLOBAL_PARAMETER_IN_USE_P1("Global parameter '%s' is still in use by competition. Use forceUsedParameter to remove anyway.","Veranstaltungsparameter '%s' wird in der Veranstaltung noch verwendet. Verwenden Sie forceUsedParameter und ihn dennoch zu entfernen"),
    CUP_PARAMETER_IN_USE_P1("Cup parameter '%s' is still in use by cup. Use forceUsedParameter to remove anyway.","Cup-Parameter '%s' wird im Cup noch verwendet. Verwenden Sie forceUsedParameter und ihn dennoch zu entfernen"),
    RESULTS_ASSIGNED_BUT_RESULT_TYPE_CHANGE("Discipline's result type cannot be changed, because there are already results assigned to it. Use forceChangeResultType to delete all current results","Ergebnistyp der Disziplin kann nicht geändert werden, da sie schon Ergebnisse enthält. Verwenden Sie forceChangeResultType um alle bisherigen Ergebnisse zu löschen"),
    /**
     * One slot, the session ID that was not found.
     */
    SESSION_NOT_FOUND_P1("Internal Error: Session-ID '%s' not found", "Interner Fehler: Session-ID '%s' wurde nicht gefunden"),
    /**
     * Two slots, the key first, then the session ID. As the last constant it has the highest ID.
     * Appending new constants after it leaves every existing ID unchanged, while inserting or
     * reordering above it renumbers all later constants.
     */
    SESSION_KEY_NOT_FOUND_P2("Internal Error: Key '%s' was not found for Session-ID '%s'","Interner Fehler: Schlüssel '%s' für Session-ID '%s' wurde nicht gefunden");


    /**
     * Holds the constant's templates indexed by Languages ordinal. It is never null for the
     * constants here, because omitting all arguments still yields an empty array, as for UNKNOWN.
     * The field is written only by the constructor.
     */
    private String[] languageMsgs;

    /**
     * The varargs constructor accepts any number of strings, including none. Strings are listed in
     * Languages order, and languages past the end of the list fall back to the first string.
     */
    KnownExceptions(String... languageMsgs){
        this.languageMsgs = languageMsgs;
    }

    /**
     * The ID is the ordinal, boxed to Integer, and is not stored anywhere. For example,
     * ITEM_ALREADY_EXISTS_P1 is 2 only because two constants precede it, so inserting or
     * reordering constants changes the IDs that follow.
     */
    public Integer getId(){
        return this.ordinal();
    }

    /**
     * Fetches the template through getRawMsg, so the language fallback applies before formatting.
     * Surplus list elements are ignored, and too few throw MissingFormatArgumentException. A null
     * list throws NullPointerException, and a null element prints as "null". A literal percent
     * sign in any template would have to be written as %%.
     */
    public String getFormattedMsg(Languages language, List<String> parameters) {
        // toArray returns an Object[], which String.format takes as its whole varargs array. The
        // elements are therefore spread across the slots in list order rather than treated as a
        // single argument.
        return String.format(getRawMsg(language), parameters.toArray());
    }

    /**
     * Returns the template with its %s slots left in place, so it suits callers that do their own
     * substitution.
     */
    public String getRawMsg(Languages language) {
        // Guards the empty array of UNKNOWN. Without this check, the index or fallback access to
        // element 0 below would throw ArrayIndexOutOfBoundsException.
        if (languageMsgs.length==0)
            return "";
        // The index is the declaration position of the Languages value. A null language throws
        // NullPointerException here.
        int langIndex = language.ordinal();
        // For a constant with two strings and a language of ordinal 2, the length is 2 and 2 >= 2,
        // so the first, English string is returned. Ordinal 1 returns the second string.
        if (langIndex>=languageMsgs.length)
            return languageMsgs[0];
        else
            return languageMsgs[langIndex];
    }
}
