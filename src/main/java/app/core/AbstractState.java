package app.core;

/** A state of a data-flow analysis: two states join into one that covers both. */
public abstract class AbstractState {
    public abstract AbstractState join(Context4 context, AbstractState other);

    public abstract AbstractState self();
}
