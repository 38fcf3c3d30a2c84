package de.daltalix.interfaces;

/**
 * An external data format provided by the server. The provider type id is the key under which
 * {@link InterfaceProvider} registers and finds the provider.
 */
public interface APJExternalInterface {

	public String getProviderTypeId();
}
