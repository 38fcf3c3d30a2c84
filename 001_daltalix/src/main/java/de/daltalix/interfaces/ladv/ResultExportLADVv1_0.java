package de.daltalix.interfaces.ladv;

import de.daltalix.interfaces.APJExternalInterface;

/**
 * LADV result export, version 1.0. The results are mapped through an
 * {@link de.daltalix.interfaces.exporthelper.ExportContext} built from the mappers in
 * {@code de.daltalix.interfaces.ladv.mapper}.
 */
public class ResultExportLADVv1_0 implements APJExternalInterface {

	private static final String PROVIDER_TYPE_ID = "LADV_RESULT_1_0"; //$NON-NLS-1$

	@Override
	public String getProviderTypeId() {
		return PROVIDER_TYPE_ID;
	}
}
