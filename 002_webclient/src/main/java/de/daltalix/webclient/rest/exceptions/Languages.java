/*
 * Message languages; each ordinal indexes the error message lists, with GERMAN first.
 */
package de.daltalix.webclient.rest.exceptions;

public enum Languages {
    GERMAN("Deutsch");

    private String name;

    Languages(String langName) {
        name = langName;
    }

    public String getName() {
        return name;
    }

}
