package app.core;

/** A data load that a source generator has started; results of a replaced request are dropped. */
public class LoadRequest {
    /**
     * Both fields are public and mutable, and null until set.
     */
    public OperationKey key;
    public Digestible digest;
}
