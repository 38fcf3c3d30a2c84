package de.daltalix.webclient.businesslogic.exceptions;

import java.util.List;

/**
 * The team assignment of some teams does not meet their age class's rules; the warnings say which
 * and why, one text per warning.
 */
public class TeamAssignmentWarningsValidationException extends Exception {
    private static final long serialVersionUID = 1L;

    private List<String> warnings;

    public TeamAssignmentWarningsValidationException(List<String> warnings) {
        super(String.join("; ", warnings));
        this.warnings = warnings;
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
