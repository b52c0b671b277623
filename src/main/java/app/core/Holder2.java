package app.core;

/** Receives the parts of a Kotlin metadata type (KmTypeVisitor-like); visitEnd closes the type. */
public class Holder2 {
    /** What transformers of the type's parts are handed to work on. */
    public TransformArgument schema;

    /**
     * Does nothing here; a subclass can override it to act when the type ends.
     */
    public void visitEnd() {
    }
}
