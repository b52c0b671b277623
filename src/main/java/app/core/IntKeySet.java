package app.core;

/** A set of int keys that can be copied out without boxing. */
public interface IntKeySet {
    int[] toIntArray(int[] target);
}
