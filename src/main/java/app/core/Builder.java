package app.core;

/** A builder: the lite message builders that carry extensions (ExtendableBuilder) are ones. */
public class Builder<T> extends BuilderBase {
    /** Presence bits of the fields set on this builder. */
    public int flags;

    /**
     * Makes the builder safe to change again after it was built: the parent that cached what was
     * built from it is told, and the builder counts as changed from then on.
     */
    public void ensureMutable() {
        // Only the first change after a build tells the parent; later calls find isClean false and
        // skip it.
        if (isClean && parent != null) {
            parent.markDirty();
        }
        isClean = false;
    }
}
