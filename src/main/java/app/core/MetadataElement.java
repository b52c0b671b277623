package app.core;

/** An element of parsed metadata. */
public interface MetadataElement {
    /**
     * Each implementation gives the element itself as its own type.
     */
    MetadataElement self();

    boolean isValid();

    void visitChildren(Env visitor);
}
