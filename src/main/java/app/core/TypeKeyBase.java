package app.core;

/**
 * A key standing for a type; keys are compared through their own equals.
 */
public abstract class TypeKeyBase {
    /**
     * Gives the key that this one is compared as.
     */
    public abstract TypeKeyBase asKey();
}
