package app.core;

/** A position in a source that can describe itself, such as a line number. */
public interface SourcePosition {
    /**
     * Gives text about this position for messages; each implementation decides the format.
     */
    String describe();
}
