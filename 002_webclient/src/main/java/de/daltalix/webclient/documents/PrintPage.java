package de.daltalix.webclient.documents;

import java.util.Enumeration;
import java.util.Properties;

/**
 * The values of one printed page, by the keys the template refers to.
 */
public class PrintPage {

    /**
     * Values may be other objects than strings (e.g. the Boolean "musterurkunde"); the keys are
     * always strings, which propertyNames says in its type.
     */
    public static class Replacements extends Properties {
        private static final long serialVersionUID = 1L;

        @SuppressWarnings("unchecked")
        @Override
        public Enumeration<String> propertyNames() {
            return (Enumeration<String>) super.propertyNames();
        }
    }

    private Replacements replacements = new Replacements();

    public PrintPage(Properties replacements) {
        this.replacements.putAll(replacements);
    }

    public Replacements getReplacements() {
        return replacements;
    }
}
