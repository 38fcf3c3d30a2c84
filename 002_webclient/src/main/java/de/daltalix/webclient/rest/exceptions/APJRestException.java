/*
 * Checked exception that carries an HTTP status, an error id and an error type alongside its
 * message, for ExceptionMapper to turn into an ErrorMessage response. It can be built from a
 * KnownWebClientExceptions entry, which supplies the status and the message in the fixed language
 * and uses its ordinal as the id, or from explicit values. Every constructor except the one taking
 * a type argument sets the type to WEBCLIENT.
 */
package de.daltalix.webclient.rest.exceptions;

import de.daltalix.webclient.rest.portal.generated.model.ErrorMessage;

public class APJRestException extends Exception{
    private static final long serialVersionUID = 9095440718696952907L;
    private Integer httpStatusCode;
    private String errorId;
    private ErrorMessage.ErrorTypeEnum errorType;
    /**
     * Fixed to GERMAN, whose ordinal 0 makes getRawMsg pick the first message of each entry.
     */
    private static final Languages language = Languages.GERMAN;

    public APJRestException(KnownWebClientExceptions exception, Exception e) {
        super(exception.getRawMsg(language), e);
        httpStatusCode = exception.getHttpStatusCode();
        // The id is the entry's ordinal as text, so IMPORT_IO_ERROR gives "1".
        errorId = exception.getId().toString();
        errorType = ErrorMessage.ErrorTypeEnum.WEBCLIENT;
    }

    public APJRestException(KnownWebClientExceptions exception) {
        super(exception.getRawMsg(language));
        httpStatusCode = exception.getHttpStatusCode();
        errorId = exception.getId().toString();
        errorType = ErrorMessage.ErrorTypeEnum.WEBCLIENT;
    }

    public APJRestException(Integer httpStatusCode, String errorId, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.errorId = errorId;
        this.errorType = ErrorMessage.ErrorTypeEnum.WEBCLIENT;
    }

    public APJRestException(Integer httpStatusCode, String errorId, String message, Exception e) {
        super(message, e);
        this.httpStatusCode = httpStatusCode;
        this.errorId = errorId;
        this.errorType = ErrorMessage.ErrorTypeEnum.WEBCLIENT;
    }

    /**
     * This is the only constructor that lets the caller choose the error type; ExceptionMapper
     * passes BACKEND here for backend faults.
     */
    public APJRestException(Integer httpStatusCode, String errorId, String message, ErrorMessage.ErrorTypeEnum errorType) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.errorId = errorId;
        this.errorType = errorType;
    }

    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getErrorId() {
        return errorId;
    }

    public ErrorMessage.ErrorTypeEnum getErrorType() {
        return errorType;
    }
}
