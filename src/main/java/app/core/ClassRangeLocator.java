package app.core;

/** Finds where a step stands in the text, searching from a position on; -1 when it is absent. */
public interface ClassRangeLocator {
    /**
     * Searches from from onward; matches before it are not reported.
     */
    int indexOf(ClassRangeStep step, int from);
}
