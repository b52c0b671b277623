package app.core;

/** A module's metadata: its name, version, how to write it and how to rebuild its descriptor. */
public interface ModuleMetadata {
    /**
     * Rebuilds the descriptor for the given context and edge.
     */
    Pair3 build(ActionContext context, Edge edge);

    void serialize(Env env);

    String getModuleName();

    int[] getMetadataVersion();
}
