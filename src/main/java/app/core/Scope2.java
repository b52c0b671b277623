package app.core;

/** An immutable map built by an {@link EntryMapBuilder}. */
public abstract class Scope2 extends SortedResult {
    public static EntryMapBuilder create() {
        // Each call returns a new builder; none is shared.
        return new EntryMapBuilder(4);
    }
}
