package app.core;

/** How a section of the help text is laid out: the normal way, or the alternate one. */
public enum Alignment {
    /**
     * One of only two layouts, so a section is laid out either this way or the alternate way.
     */
    NORMAL,
    ALTERNATE
}
