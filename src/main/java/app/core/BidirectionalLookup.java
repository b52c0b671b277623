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

	public boolean containsKeyOrValue(AccessKind kind) {
		return this.map.containsKey(kind) || this.map.containsValue(kind);
	}

	public BidirectionalLookup(Store map) {
		this.map = map;
	}

	public static BidirectionalLookup create() {
		return new BidirectionalLookup(new Sets());
	}

	public boolean containsKey(AccessKind kind) {
		return this.map.containsKey(kind);
	}

	public boolean containsValue(AccessKind kind) {
		return this.map.containsValue(kind);
	}
}
