package app.core;

/**
 * Checks containment of a single value in both the keys and the values
 * of the underlying map. Doesn't support value lookup for a given key.
 */
public class BidirectionalLookup {
	/**
	 * Both checks look for the same value, once as a key and once as a value.
	 */
	public final Store map;
	/** The same store, under the name the type lookups use. */
	public final Store mapping;

	public boolean containsKeyOrValue(AccessKind kind) {
		return this.mapping.containsKey(kind) || this.mapping.containsValue(kind);
	}

	/** A type is known when it is mapped either from or to. */
	public boolean isKnownType(AccessKind kind) {
		return containsKeyOrValue(kind);
	}

	public BidirectionalLookup(Store map) {
		this.map = map;
		this.mapping = map;
	}

	public static BidirectionalLookup create() {
		return new BidirectionalLookup(new Sets());
	}

	public boolean containsKey(AccessKind kind) {
		return this.mapping.containsKey(kind);
	}

	public boolean containsValue(AccessKind kind) {
		return this.mapping.containsValue(kind);
	}
}
