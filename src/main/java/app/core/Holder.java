package app.core;

/**
 * Holds a value that is filled in once known.
 */
public final class Holder {
    public final LazyValue2 state = new LazyValue2();
}
