package app.core;

/** Equality and hashing of values, as a collection of hash-consed values uses them. */
public interface ValueHasher {
    boolean valuesEqual(Object a, Object b);
    int hashOf(Object value);
}
