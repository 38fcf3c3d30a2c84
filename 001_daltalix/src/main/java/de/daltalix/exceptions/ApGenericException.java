package de.daltalix.exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;

/**
 * Base of the checked exceptions that name a {@link KnownExceptions} entry together with the
 * parameters for its message; ApjRuntimeException copies both into the SOAP fault.
 */
public abstract class ApGenericException extends Exception {

	private static final long serialVersionUID = 1L;

	private final KnownExceptions exceptionDetail;
	private final List<String> parameters;

	public ApGenericException(KnownExceptions exceptionDetail, String... parameters) {
		this.exceptionDetail = exceptionDetail;
		this.parameters = new ArrayList<String>(Arrays.asList(parameters));
	}

	public KnownExceptions getExceptionDetail() {
		return exceptionDetail;
	}

	/**
	 * The message parameters in the order of the entry's placeholders.
	 */
	public List<String> getParameters() {
		return parameters;
	}

	/**
	 * The English text of the entry filled with the parameters; the unfilled text if the
	 * parameters do not fit its placeholders.
	 */
	@Override
	public String getMessage() {
		try {
			return exceptionDetail.getFormattedMsg(Languages.ENGLISH, parameters);
		} catch (IllegalFormatException e) {
			return exceptionDetail.getRawMsg(Languages.ENGLISH);
		}
	}
}
