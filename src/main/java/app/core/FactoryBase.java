package app.core;

/**
 * Creates an object from its input.
 */
public abstract class FactoryBase {
    /**
     * Subclasses build the object from input, passing values through transformer; a failure is
     * thrown as CreationException.
     */
    public abstract Object create(FactoryInput input, ValueTransformer transformer) throws CreationException;
}
