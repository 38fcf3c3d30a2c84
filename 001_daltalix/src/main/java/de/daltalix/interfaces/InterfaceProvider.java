/*
 * Looks up import and export handlers by a format type string. A single, lazily built instance
 * registers a fixed set of handlers in lists keyed by provider type ID. getProvider picks the
 * first handler in the requested type's list that is an instance of the requested class, and turns
 * a failed lookup into a PersistenceException.
 */
package de.daltalix.interfaces;

import de.daltalix.exceptions.KnownExceptions;
import de.daltalix.interfaces.jtfo.ParticipantImportJTFO1_0;
import de.daltalix.interfaces.ladv.ParticipantImportLADV;
import de.daltalix.interfaces.ladv.ParticipantImportLADVSchema0_7;
import de.daltalix.interfaces.ladv.ParticipantImportLADVZip;
import de.daltalix.interfaces.ladv.ResultExportLADVv1_0;
import de.daltalix.junior.persistence.core.PersistenceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterfaceProvider {

	public static <T extends APJExternalInterface> T getProvider(Class<T> providerClass, String providerTypeString) throws PersistenceException {
		T provider = getInstance().getExternalProvider(providerClass, providerTypeString);
		// A null result covers both an unknown type string and a type with no handler of the
		// requested class; both give UNKNOWN_STREAM_FORMAT_P1, with the string as its parameter.
		if (provider == null) 
			throw new PersistenceException(KnownExceptions.UNKNOWN_STREAM_FORMAT_P1, providerTypeString);
		return provider;
	}

	private static InterfaceProvider instance = null;
	private Map<ProviderId, List<APJExternalInterface>> interfaceProviders = new HashMap<ProviderId, List<APJExternalInterface>>();

	private static InterfaceProvider getInstance() {
		if (instance == null) {
			instance = new InterfaceProvider();
		}
		return instance;
	}

	// NEW TYPES MUST BE ADDED HERE ...
	private InterfaceProvider() {
		registerProvider(new ParticipantImportLADV());
		registerProvider(new ParticipantImportLADVZip());
		registerProvider(new ParticipantImportLADVSchema0_7());
		registerProvider(new ResultExportLADVv1_0());
		registerProvider(new ParticipantImportJTFO1_0());
	}

	@SuppressWarnings("unchecked")
	private <T extends APJExternalInterface> T getExternalProvider(Class<T> providerClass, String providerTypeString) {
		// Lookup relies on ProviderId's equals and hashCode, because a fresh key is built from the
		// string each time.
		List<APJExternalInterface> providers = interfaceProviders.get(new ProviderId(providerTypeString));

		if (providers == null) {
			return null;
		}

		for (APJExternalInterface provider : providers) {
			// When several handlers share a type ID and match the class, the one registered first
			// in the constructor wins.
			if (providerClass.isAssignableFrom(provider.getClass())) {
				return (T) provider;
			}
		}

		return null;
	}

	private void registerProvider(APJExternalInterface externalInterfaceProvider) {
		ProviderId providerId = new ProviderId(externalInterfaceProvider.getProviderTypeId());

		List<APJExternalInterface> providers = interfaceProviders.get(providerId);

		if (providers == null) {
			providers = new ArrayList<APJExternalInterface>();
			interfaceProviders.put(providerId, providers);
		}

		providers.add(externalInterfaceProvider);
	}
}
