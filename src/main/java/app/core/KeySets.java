package app.core;

/**
 * Holds only the one key set that every empty map shares.
 */
public final class KeySets {
    /** The shared key set of every empty map. */
    public static final EmptyKeySet EMPTY = new EmptyKeySet();
}
