package app.core;

import java.util.Map;

public interface Resolver {
	/**
	 * Resolves one request against the given action context.
	 */
	Resolution resolve(ActionContext ctx, ResolveRequest request);

	/** Knows nothing of a value: it resolves no request. */
	Resolver UNKNOWN = (ctx, request) -> null;

	/** What is known of a value of the type before any write of it is seen: nothing, whatever the type. */
	static Resolver resolveType(AccessKind type) {
		return UNKNOWN;
	}

	/** The value the key is mapped to, or null. */
	static Object lookup(Map map, LookupKey key) {
		return map.get(key);
	}
}
