package app.core;

/** A decoded resource that hands out the value it holds. */
public abstract class DecodedResource<T> extends Loadable<T> {
    /**
     * This is the only member DecodedResource adds to Loadable.
     */
    public abstract T get();
}
