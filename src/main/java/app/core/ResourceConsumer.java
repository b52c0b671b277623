package app.core;

/** Receives the resources of a program, and the sources they come from. */
public interface ResourceConsumer {
    void accept(ProgramResource resource);

    /**
     * Takes a whole source, apart from the single resources given to accept.
     */
    void acceptSource(ResourceSource source);
}
