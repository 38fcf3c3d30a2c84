/*
 * SOAP fault exception that carries an ApExceptionDetail holding an exception ID and parameters.
 * The wrapping constructor turns any Throwable into such a fault, while the other constructors
 * take a ready detail.
 */
package de.daltalix.exceptions;

import de.daltalix.daltalix.junior.ApException;
import de.daltalix.daltalix.junior.ApExceptionDetail;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.ws.WebFault;

@WebFault(name="ApjRuntimeException", targetNamespace="http://www.daltalix.de/DaltaLix/Junior/")
public class ApjRuntimeException extends ApException {

	private static final long serialVersionUID = 7481511516426995596L;
	private static final Logger LOGGER = Logger.getLogger("de.daltalix.junior.exceptions");
	
	public ApjRuntimeException(Throwable e) {
		// e must not be null, because its message is read first; the detail starts empty and is
		// filled in below.
		super(e.getMessage(), new ApExceptionDetail());
		LOGGER.log(Level.INFO, e.getMessage(), e);
		// An ApjRuntimeException is checked first, so rewrapping keeps its ID and appends its
		// parameters. A throwable of any other type that is not an ApGenericException gets the
		// UNKNOWN ID and no parameters.
		if (e instanceof ApjRuntimeException) {
			getFaultInfo().setExceptionID(((ApjRuntimeException)e).getFaultInfo().getExceptionID());
			getFaultInfo().getExceptionParameters().addAll(((ApjRuntimeException)e).getFaultInfo().getExceptionParameters());
		} else if (e instanceof ApGenericException) {
			getFaultInfo().setExceptionID(((ApGenericException)e).getExceptionDetail().getId());
			getFaultInfo().getExceptionParameters().addAll(((ApGenericException)e).getParameters());
		} else { // Generic exception
			getFaultInfo().setExceptionID(KnownExceptions.UNKNOWN.getId());
		}
	}

	public ApjRuntimeException(String message, ApExceptionDetail faultInfo) {
		super(message, faultInfo);
	}

	public ApjRuntimeException(String message, ApExceptionDetail faultInfo,	Throwable cause) {
		super(message, faultInfo, cause);
	}    
	
	@Override
	public ApExceptionDetail getFaultInfo() {
		return super.getFaultInfo();
	}
}
