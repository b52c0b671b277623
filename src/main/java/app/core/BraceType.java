/*
 * Maps each bracket style to its opening and closing strings; NONE gives empty strings, so a
 * caller can wrap text the same way whether or not brackets are wanted.
 */
package app.core;

public enum BraceType {
    /**
     * ()
     */
    PARENS,
    /**
     * []
     */
    SQUARE,
    /**
     * {}
     */
    TUBORG,
    /**
     * No braces.
     */
    NONE;

    public final String opening() {
        switch (this) {
            case PARENS: return "(";
            case SQUARE: return "[";
            case TUBORG: return "{";
            case NONE: return "";
            // All four constants are listed, so this branch is not reached with the current
            // constants.
            default: throw new UnsupportedException("Invalid brace type: " + this);
        }
    }

    public final String closing() {
        switch (this) {
            case PARENS: return ")";
            case SQUARE: return "]";
            case TUBORG: return "}";
            case NONE: return "";
            default: throw new UnsupportedException("Invalid brace type: " + this);
        }
    }
}
