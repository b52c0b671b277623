package app.core;

/**
 * EMPTY is created once, when this class loads, and shared by every caller.
 */
public class SortedSetConstants {
    /** The one empty sorted set. */
    public static final EmptySortedSet EMPTY = new EmptySortedSet();
}
