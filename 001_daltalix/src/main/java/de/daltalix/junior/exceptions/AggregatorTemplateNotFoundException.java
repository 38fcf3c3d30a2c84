package de.daltalix.junior.exceptions;

import de.daltalix.exceptions.ApGenericException;
import de.daltalix.exceptions.KnownExceptions;

/**
 * No result aggregator template is known for the class id stored with an aggregator.
 */
public class AggregatorTemplateNotFoundException extends ApGenericException {

	private static final long serialVersionUID = 1L;

	public AggregatorTemplateNotFoundException() {
		super(KnownExceptions.AGG_TEMPLATE_NOT_FOUND);
	}
}
