package app.core;

/** Mutable state whose builder collects the parts set on it. */
public class State {
    /**
     * Each State gets a builder of its own; states never share one.
     */
    public Builder4 builder = new Builder4();
}
