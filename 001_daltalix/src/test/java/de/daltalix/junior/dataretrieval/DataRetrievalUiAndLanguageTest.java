/*
 * Checks reading UI infos by key for one object or in batches, and listing the languages with the
 * exception messages of one language.
 */
package de.daltalix.junior.dataretrieval;

import static de.daltalix.junior.SoapFixture.competition;
import static de.daltalix.junior.SoapFixture.setUiInfo;
import static de.daltalix.junior.SoapTestServer.dr;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import de.daltalix.daltalix.junior.ExceptionMessageType;
import de.daltalix.daltalix.junior.LanguageType;
import de.daltalix.daltalix.junior.UiInfoKey;
import de.daltalix.exceptions.KnownExceptions;

class DataRetrievalUiAndLanguageTest {

    /**
     * Builds a key for the batch read. A null key stands for every info of the object, as the
     * batch assertion shows.
     */
    private static UiInfoKey key(int object, String key) {
        UiInfoKey uiInfoKey = new UiInfoKey();
        uiInfoKey.setAssotiatedId(object);
        uiInfoKey.setKey(key);
        return uiInfoKey;
    }

    @Test
    void uiInfosAreReadByKeyOrPerObject() throws Exception {
        int comp = competition();
        int other = competition();
        setUiInfo("farbe", "rot", comp);
        setUiInfo("layout", "eng", comp);
        // The same key "farbe" is set on both competitions, so each read must pick the value of
        // the right object.
        setUiInfo("farbe", "blau", other);
        assertEquals("rot", dr().getUiInfo("farbe", comp));
        // An unknown key yields null rather than an error.
        assertNull(dr().getUiInfo("fehlt", comp));

        List<String> infos = dr().getUiInfos(Arrays.asList(key(other, "farbe"), key(comp, "fehlt"), key(comp, null))).stream()
                .map(i -> (i.getKey().getAssotiatedId() == comp ? "comp " : "other ") + i.getKey().getKey() + "=" + i.getValue())
                .collect(Collectors.toList());
        assertEquals("other farbe=blau", infos.get(0));
        // The unknown key adds nothing and the null key returns both of comp's infos. Their order
        // is not fixed by the check, hence the sort.
        assertEquals(Arrays.asList("comp farbe=rot", "comp layout=eng"), infos.subList(1, infos.size()).stream().sorted()
                .collect(Collectors.toList()));
    }

    @Test
    void languagesAndTheirMessagesAreListed() throws Exception {
        assertEquals(Arrays.asList("1 English", "2 Deutsch"), dr().getLanguages().stream()
                .map((LanguageType l) -> l.getLanguageID() + " " + l.getName()).collect(Collectors.toList()));
        List<ExceptionMessageType> messages = dr().getExceptionMessages(2);
        // Language 2 has exactly one message per KnownExceptions entry.
        assertEquals(KnownExceptions.values().length, messages.size());
        assertEquals("Angegebene Sprache wird nicht unterstützt", messages.stream()
                .filter(m -> m.getExceptionID() == KnownExceptions.LANG_UNSUPPORTED.getId()).findFirst().get().getExceptionMessage());
    }
}
