package app.core;

/** What the steps of a build session share: the registry its declarations go to. */
public class SessionContext {
    public final DeclarationRegistry registry;

    public SessionContext(DeclarationRegistry registry) {
        this.registry = registry;
    }
}
