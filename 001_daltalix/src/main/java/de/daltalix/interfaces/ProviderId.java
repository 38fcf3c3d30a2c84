package de.daltalix.interfaces;

/**
 * Key of a registered provider: two ids are equal when their type strings are equal.
 */
public class ProviderId {
	private final String providerTypeId;

	public ProviderId(String providerTypeId) {
		this.providerTypeId = providerTypeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ProviderId)) {
			return false;
		}
		final String other = ((ProviderId) obj).providerTypeId;
		return providerTypeId == null ? other == null : providerTypeId.equals(other);
	}

	@Override
	public int hashCode() {
		return providerTypeId == null ? 0 : providerTypeId.hashCode();
	}
}
