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

	/**
	 * The method as it is written: under the name registered for it (a registration's data), or
	 * its own name when none is registered.
	 */
	public final MethodRef lookup(AccessCall method) {
		Registration registration = find(method);
		String name = registration.data instanceof String ? (String) registration.data : method.name.toString();
		MethodRef ref = new MethodRef(name, method.proto.toDescriptorString());
		ref.holder = method.holder;
		return ref;
	}

	/** The -assume rule registered for the member; MergeInfo.NONE when it has none. */
	public final MergeInfo rule(Config2 member) {
		Object entry = this.entries.get(member);
		return entry instanceof MergeInfo ? (MergeInfo) entry : MergeInfo.NONE;
	}
}
