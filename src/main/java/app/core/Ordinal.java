package app.core;

/** Something with a position in a fixed order; compares by that position. */
public interface Ordinal {
    int ordinal();

    default int compareOrdinal(Ordinal other) {
        // Integer.compare, so far-apart ordinals cannot overflow.
        return Integer.compare(ordinal(), other.ordinal());
    }
}
