package app.core;

/** Writes an item into the sink that hashes it, for a schema field that is hashed its own way. */
public interface HashSerializer {
    /**
     * Writes item into the sink in place of the schema's default handling of that field.
     */
    void serialize(Object item, OutputSink sink);
}
