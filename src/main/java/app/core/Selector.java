package app.core;

/** Picks one of two options offered to it and gives the result of the one it takes. */
public abstract class Selector {
    public abstract Object select(Object first, Object second);
}
