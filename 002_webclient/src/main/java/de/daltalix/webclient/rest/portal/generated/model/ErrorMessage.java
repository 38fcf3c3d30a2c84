package de.daltalix.webclient.rest.portal.generated.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The JSON body of an error response: {"errorId": ..., "errorType": ..., "message": ...}.
 */
public class ErrorMessage {

    /**
     * Tells whether the error id is one of the web client's own errors or one of the server's.
     */
    public enum ErrorTypeEnum {
        WEBCLIENT,
        BACKEND
    }

    @JsonProperty("errorId")
    private String errorId;

    @JsonProperty("errorType")
    private ErrorTypeEnum errorType;

    @JsonProperty("message")
    private String message;

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public void setErrorType(ErrorTypeEnum errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
