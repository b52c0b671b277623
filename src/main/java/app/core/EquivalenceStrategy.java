package app.core;

/**
 * A notion of equality, with a hash code that agrees with it.
 */
public abstract class EquivalenceStrategy {
    public abstract boolean equal(Object a, Object b);

    public abstract int hash(Object o);
}
