package app.core;

/**
 * Base of the builders of one instruction: the value it defines and the node it belongs to,
 * both set before build.
 */
public abstract class FieldBuilderBase {
    /**
     * Both start null, and nothing here checks that they were set.
     */
    public Object value;
    public Object owner;

    /** This builder, as its concrete type, for chained setters. */
    public abstract FieldBuilderBase self();
}
