package app.core;

/** What is known of a message schema: the syntax it was declared in. */
public interface ProtoInfo {
    /**
     * Returns the key that names the schema's syntax.
     */
    RequestKind getKey();
}
