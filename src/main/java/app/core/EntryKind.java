package app.core;

/**
 * DEFAULT has ordinal 0 and NONE ordinal 1; reordering the constants changes both.
 */
public enum EntryKind {
    DEFAULT,
    NONE
}
