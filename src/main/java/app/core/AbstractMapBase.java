package app.core;

/**
 * A map keyed by int; both iteration and the value view come as IntSet.
 */
public abstract class AbstractMapBase {
    public abstract IntSet createIterator();

    public abstract boolean hasBit(int key);

    public abstract int get(int key);

    public abstract IntSet valueView();
}
