package app.core;

/** A method of a class model. */
public abstract class MethodModel {
    /**
     * Each subclass gives the method's name as its model records it.
     */
    public abstract String getName();
}
