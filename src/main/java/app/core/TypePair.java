package app.core;

/**
 * Two types taken together; they are compared by reference.
 */
public class TypePair {
    /**
     * No equals or hashCode is declared, so two pairs are equal only when they are the same
     * object.
     */
    public final Object first;
    public final Object second;

    public TypePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
