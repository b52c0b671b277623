package app.core;

/** Hands an item to the visitor that hashes it field by field, for a field hashed its own way. */
public interface HashAcceptor {
    /**
     * Lets one field be hashed its own way instead of through the default walk.
     */
    void accept(Object item, MessageVisitor visitor);
}
