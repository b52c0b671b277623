package app.core;

/** Sorts program items into kinds, given as small ints. */
public interface Classifier {
    /**
     * What each returned int means is up to the implementation.
     */
    int classify(ProgramItem item);
}
