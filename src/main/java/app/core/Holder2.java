package app.core;

/** Receives the parts of a Kotlin metadata type (KmTypeVisitor-like); visitEnd closes the type. */
public class Holder2 {
    public void visitEnd() {
    }
}
