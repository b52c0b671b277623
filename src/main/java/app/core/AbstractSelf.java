package app.core;

public abstract class AbstractSelf {
    /**
     * Subclasses return themselves, so calls can be chained on the same object.
     */
    public abstract AbstractSelf self();
}
