package app.core;

/** Merges the members it holds into a base. */
public interface Composer {
    /**
     * Works on the base in place and returns nothing.
     */
    void composeAll(Base base);
}
