package app.core;

/**
 * Values that are not an Edge, null included, are rejected before isComplete is called.
 */
public class EntryFilters {
    /** Accepts the entries whose definition is complete: those that VALUE_ENTRY can follow to a target. */
    public static final ObjectPredicate ACCEPTED = value -> value instanceof Edge && ((Edge) value).isComplete();
}
