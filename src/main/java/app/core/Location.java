package app.core;

/** A place in source text. */
public interface Location {
    /**
     * Line and column of a place; LineStart always reports column 0.
     */
    int getLine();

    int getColumn();
}
