package app.core;

/**
 * The shared empty entry set.
 */
public final class EntrySets {
    public static final EmptyEntrySet EMPTY = new EmptyEntrySet();

    private EntrySets() {
    }
}
