package app.core;

/** Tells the encoded size of an element. */
public interface SizeCalculator {
    /**
     * The encoded size of one element, not of a collection of them.
     */
    int sizeOf(SizedElement element);
}
