package app.core;

/** Gathers into the state of its source. */
public class SetAccumulator {
    public final Object source;

    public SetAccumulator(Object source) {
        this.source = source;
    }
}
