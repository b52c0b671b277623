package app.core;

/** Keeps the declarations of a build session. */
public interface DeclarationRegistry {
    /**
     * This is called once for each declaration that is kept for the build session.
     */
    void register(Declaration declaration);
}
