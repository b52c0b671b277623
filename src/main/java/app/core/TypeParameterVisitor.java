package app.core;

/**
 * Receives a type parameter of Kotlin metadata; what it does not handle goes to its delegate.
 */
public abstract class TypeParameterVisitor {
    public final TypeParameterVisitor delegate;

    public TypeParameterVisitor() {
        this(null);
    }

    public TypeParameterVisitor(TypeParameterVisitor delegate) {
        this.delegate = delegate;
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}
