package de.daltalix.daltalix.junior;

import javax.xml.ws.WebFault;

/**
 * The fault declared by every port type; its detail is the ApjRuntimeException element of type
 * ApExceptionDetail.
 */
@WebFault(name = "ApjRuntimeException", targetNamespace = "http://www.daltalix.de/DaltaLix/Junior/")
public class ApException extends Exception {

    private static final long serialVersionUID = 1L;

    private ApExceptionDetail faultInfo;

    public ApException(String message, ApExceptionDetail faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ApException(String message, ApExceptionDetail faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ApExceptionDetail getFaultInfo() {
        return faultInfo;
    }
}
