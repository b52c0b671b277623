package app.core;

/** The owner of a nested builder, told when the builder changes. */
public interface BuilderParent {
    void markDirty();
}
