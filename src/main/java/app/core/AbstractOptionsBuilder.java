package app.core;

/**
 * T is what build makes; B is the concrete builder type, bound back to this class.
 */
public abstract class AbstractOptionsBuilder<T, B extends AbstractOptionsBuilder<T, B>> {
    // The parts the built options are made of; each stays null until the builder is given it.
    public Object resources;
    public Object strings;
    public Object annotations;
    public Object appInfo;

    public abstract T build();

    public abstract AbstractOptionsBuilder self();
}
