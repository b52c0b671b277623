package app.core;

import java.util.Map;

public interface Resolver {
	/**
	 * Resolves one request against the given action context.
	 */
	Resolution resolve(ActionContext ctx, ResolveRequest request);

	/** The value the key is mapped to, or null. */
	static Object lookup(Map map, LookupKey key) {
		return map.get(key);
	}
}
