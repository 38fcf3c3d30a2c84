/*
 * Catalogue of the web client's known errors, each holding an HTTP status and a message list
 * indexed by Languages ordinal. The id sent to clients is the constant's ordinal, so inserting,
 * removing or reordering constants changes the ids of all later entries. Messages may contain %s
 * placeholders. getFormattedMsg fills them, while getRawMsg, which APJRestException uses, returns
 * them literally. Every entry except UNKNOWN currently has exactly one message.
 */
package de.daltalix.webclient.rest.exceptions;

public enum KnownWebClientExceptions {
    /**
     * UNKNOWN has id 0 and no message, so getRawMsg returns "" for it.
     */
    UNKNOWN(500),
    IMPORT_IO_ERROR(500, "Fehler beim Lesen des Importdatenstroms"),
    MF_DIFF_NOT_SUPPORTED(400, "Fehler beim Datenimport: Unterschiedliche Werte für MinJungen und MinMaedchen werden derzeit nicht unterstützt"),
    COMP_TEMPLATE_IO_ERROR(500, "Interner Fehler beim Lesen der Wettkampfkonfiguration"),
    TRX_START_ERR(500, "Interner Fehler beim Erstellen einer Transaktion"),
    NOT_IN_TRX_COMMIT(500, "Interner Fehler beim Abschließen einer Transaktion: Nicht in einer Transaktion"),
    NOT_IN_TRX_ROLLBACK(500, "Interner Fehler beim Abbrechen einer Transaktion: Nicht in einer Transaktion"),
    INVALID_SPECIAL_RESULT_MAPPING(500, "Interner Fehler beim Erzeugen der Ergebnistabelle: Ungültige Ergebnisverknüpfung"),
    CUP_RESULT_TABLE_NOT_SUPPORTED(500, "Interner Fehler: Cup-Ergebnislisten werden aktuell nicht unterstützt"),
    RESULT_TABLE_TEAM_NOT_FOUND(500, "Interner Fehler beim Erzeugen der Ergebnistabelle: Eine Mannschaft konnte nicht gefunden werden"),
    RESULT_TABLE_WARNINGS(409, "Die Plausibilitätsprüfung für Ergebnisse hat Warnungen ergeben"),
    RESULT_TABLE_NOT_AGGS(400, "Fehler im internen Aufruf: Keine Aggregatoren gefunden"),
    AGE_CLASS_NOT_FOUND_IN_COMPETITION(404, "Wettkampf konnte nicht in der Veranstaltung gefunden werden"),
    INVALID_EXT_ID_FORMAT(500, "Interner Fehler: Portal Id hat ein falsches Format"),
    SCHEDULE_ORDER_ELEMENT_MISSMATCH_NOT_USED(400, "Es müssen zum Umsortieren immer genau die Zeitplaneintrags-Ids (in der neuen Reihenfolge) angegeben werden, die auch aktuell schon im Zeitplan für diese Wettkampfanlage sind."),
    TEAM_NOT_FOUND_IN_COMPETITION(404, "Mannschaft konnte nicht in der Veranstaltung gefunden werden"),
    INVALID_REG_RESULT_FORMAT(400, "Ungültiges Format für Meldeleistung, bitte korrigieren..."),
    DUPLICATE_POSITION_IN_STARTER(400, "Eine Staffelposition ist doppelt besetzt, bitte korrigieren..."),
    CHANGED_SINCE_AUTODISTRIBUTION(409, "Dummy-Item, will be filled dynamically"),
    NOTHING_TO_PRINT(404,"Wettkampfliste ist leer, nichts zu drucken. Bitte zuerst Disziplinen mit Meldungen anlegen."),
    COMPETITION_NOT_FOUND(404, "Veranstaltung wurde nicht gefunden"),
    DISC_NOT_FOUND_IN_COMPETITION(404, "Disziplin konnte nicht in der Veranstaltung gefunden werden"),
    INVALID_NO_OF_LANES(400, "Anzahl der Bahnen nicht angegeben"),
    RESULT_TABLE_ATHLETE_NOT_FOUND(500, "Interner Fehler beim Erzeugen der Ergebnistabelle: Ein Teilnehmer konnte nicht gefunden werden"),
    NO_OF_LANES_EXCEEDED(409, "Anzahl der maximalen Bahnen bei der Einteilung überschritten. Bitte korrigieren."),
    TEAM_MISSING(400, "Interner Fehler: Mannschaft muss beim Erzeugen von neuen Teilnehmern mitgeliefert werden"),
    CLUB_MISSING(400, "Interner Fehler: Schule muss beim Erzeugen von neuen Teilnehmern mitgeliefert werden"),
    INCOMPLETE_RESULTS(409, "Dummy-Item, will be filled dynamically"),
    /**
     * The single %s is filled only through getFormattedMsg; raw use shows the literal "%s".
     */
    INVALID_COMP_CONFIG_NO_DISC(400, "Im Wettkampf \"%s\" sind die Disziplinen nicht korrekt konfiguriert. Bitte nehmen Sie Kontakt zu Ihrer oder Ihrem Landesbeauftragten auf."),
    ATHLETE_NOT_FOUND_IN_COMPETITION(404, "Teilnehmer konnte nicht in der Veranstaltung gefunden werden"),
    HEAT_NOT_FOUND(404, "Lauf konnte nicht gefunden werden"),
    NO_ATHLETE_DISCIPLINE(400, "Kein Teilnehmer auf dieser Position gefunden"),
    INVALID_COMP_CONFIG_EMPTY_DISCGROUP(400, "Im Wettkampf \"%s\" sind die Disziplinen nicht korrekt konfiguriert (leere Disziplingruppe). Bitte nehmen Sie Kontakt zu Ihrer oder Ihrem Landesbeauftragten auf."),
    /**
     * Two placeholders are filled in argument order, the first argument going into the first %s.
     */
    NOT_SUPPORTED_MODE(400, "Der Wettkampfmodus \"%s\" von \"%s\" wird in dieser Variante (\"MANNSCHAFTSMEHRKAMPF\" und \"DREIKAMPF_LEA\") der Software nicht unterstützt, ggf. andere <a target=\"blank\" href=\"https://www.sportportal.example/service/download-pas\">Softwareversion herunterladen</a>"),
    DIFF_MF_NOT_SUPPORTED(400, "Der gemischte Wettkampf \"%s\" hat unterschiedliche Werte für TeilnehmerMixMinJungen und TeilnehmerMixMinMädchen. Dies wird aktuell von der Auswertungssoftware nicht unterstützt."),
    /**
     * The minimum of three lanes is stated in the text only; nothing here checks it.
     */
    MIN_LANE_UNDERSHOOT(400, "Es müssen auf jeder Anlage mindestens 3 verfügbare Bahnen ausgewählt sein."),
    TEAM_SIZE_EXCEEDS_FIXED_BIB_RANGE(400, "Es gibt Mannschaften, die mehr Teilnehmer haben als die eingestellte feste Anzahl von Startnummern pro Mannschaft"),
    BIB_RANGE_UNDERSHOOT(400, "Erste Startnummer darf nicht kleiner als 1 sein"),
    LANES_NOT_MATCHING(409, "Es sind Bahnen belegt, die auf der entsprechenden Wettkampfanlage nicht verfügbar sind. Bitte korrigieren/neu einteilen."),
    GROUP_SIZE_EXCEEDED(409, "Die maximale Anzahl der Teilnehmer für eine Wettkampfanlage ist überschritten. Bitte korrigieren/neu einteilen."),
    ATHLETE_HAS_NO_TEAM(400, "Dem Teilnehmer ist keine Mannschaft zugewiesen"),
    INVALID_PASSWORD(403, "Ungültiges Veranstaltungspasswort"),
    LANE_ALREADY_OCCUPIED(500, "Eine Bahn der Wettkampfliste ist doppelt belegt, bitte vor dem Druck für den Zeitplaneintrag eine neue Laufeinteilung vornehmen."),
    DUPLICATE_LANE_OCCUPATION(500, "Der Zeitplaneintrag enhält doppelt belegte Bahnen, bitte im Wettkampflistenfenster prüfen und ggf. korrigieren"),
    AGECLASS_COMPETITION_MISMATCH(400, "Fehler: Die angefragten Wettkämpfe gehören zu verschiedenen Veranstaltungen"),
    MARK_DUPLICATE_LANE_OCCUPATION(400, "Eine Bahn der Wettkampfliste ist doppelt belegt, bitte korrigieren..."),
    SCHEDULE_CHANGE_PRINTED(409, "Es wurden schon Disziplinen gedruckt, Zeitplan trotzdem ändern?"),
    SHA_ALGORITHM_NOT_FOUND(500, "Interner Fehler: Hash-Algorithmus nicht gefunden"),
    INVALID_COMP_CONFIG_COMP_TYPE_NOT_FOUND(400, "Die konfigurierte Wettkampfklasse \"%s\" wird von dieser Softwareversion nicht unterstützt. Prüfen Sie, ob eine Aktualisierung der Software vorhanden ist oder nehmen Sie Kontakt zum Support auf."),
    INVALID_COMP_CONFIG_TEMPLATE_NOT_FOUND(400, "In diesem Wettkampf sind die Disziplinen nicht korrekt konfiguriert (Template \"%s\" konnte nicht gefunden werden). Prüfen Sie, ob eine Aktualisierung der Software vorhanden ist oder nehmen Sie Kontakt zum Support auf.");

    /**
     * Indexed by Languages ordinal, and index 0 doubles as the fallback for languages with no own
     * text.
     */
    private String[] languageMsgs;
    private int httpStatusCode;

    /**
     * Varargs let an entry list zero or more messages, one per language in Languages order.
     */
    KnownWebClientExceptions(int httpStatusCode, String ... languageMsgs) {
        this.languageMsgs = languageMsgs;
        this.httpStatusCode = httpStatusCode;
    }

    /**
     * Derived from declaration order, so COMPETITION_NOT_FOUND's id is 20 and would shift if a
     * constant were added above it.
     */
    public Integer getId() {
        return this.ordinal();
    }

    /**
     * Too few parameters for the placeholders make String.format throw
     * MissingFormatArgumentException, and extra parameters are ignored. For example,
     * INVALID_COMP_CONFIG_NO_DISC with "X" puts "X" between the quotes.
     */
    public String getFormattedMsg(Languages language, Object ... parameters) {
        return String.format(getRawMsg(language), parameters);
    }

    public String getRawMsg(Languages language) {
        // An entry with no messages, such as UNKNOWN, yields "".
        if (languageMsgs.length == 0) return "";
        int langIndex = language.ordinal();
        // A language beyond the entry's list falls back to the first message. With only GERMAN at
        // ordinal 0, index 0 is always chosen.
        if (langIndex >= languageMsgs.length) return languageMsgs[0];
        return languageMsgs[langIndex];
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
