package app.core;

/** A loaded resource that hands out the value it holds. */
public abstract class Loadable<T> {
    /**
     * Each subclass decides what it returns and whether it may be null.
     */
    public abstract T get();
}
