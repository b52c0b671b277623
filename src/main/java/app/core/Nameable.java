package app.core;

public interface Nameable {
    /**
     * Gives the name this object is known by.
     */
    String getName();
}
