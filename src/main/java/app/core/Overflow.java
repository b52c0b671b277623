package app.core;

/** What a column does with text wider than itself. */
public enum Overflow {
    TRUNCATE,
    SPAN,
    WRAP
}
