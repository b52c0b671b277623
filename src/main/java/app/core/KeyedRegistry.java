package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Maps config keys to registrations, falling back to a default registration.
 */
public final class KeyedRegistry {
	public final Map entries;

	public KeyedRegistry(IdentityHashMap entries0) {
		this.entries = entries0;
	}

	public final Registration find(Config2 key) {
		// Keys match by identity, since the map is an IdentityHashMap; unknown keys give
		// Registration.NONE, never null.
		return (Registration)this.entries.getOrDefault(key, Registration.NONE);
	}
}
