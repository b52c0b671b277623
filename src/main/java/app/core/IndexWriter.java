package app.core;

/**
 * Records the target of an index.
 */
public interface IndexWriter {
    /**
     * The boxed index can serve directly as a map key, as IndexTable uses it.
     */
    void put(Integer index, int target);
}
