package app.core;

public interface Resolver {
	/**
	 * Resolves one request against the given action context.
	 */
	Resolution resolve(ActionContext ctx, ResolveRequest request);
}
