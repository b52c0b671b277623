package app.core;

/** Composes everything it holds into a base. */
public interface Composer {
    void composeAll(Base base);
}
