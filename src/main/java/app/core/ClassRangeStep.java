package app.core;

/** A step found in a class's text: it covers length() positions from where it is found. */
public interface ClassRangeStep {
    /**
     * A step found at i covers i to i + length() - 1; e.g. a length of 3 at 5 covers 5 to 7.
     */
    int length();
}
