package app.core;

/**
 * Receives a type parameter of Kotlin metadata; what it does not handle goes to its delegate.
 */
public abstract class TypeParameterVisitor {
    public final TypeParameterVisitor delegate;

    /**
     * With no delegate, every call below does nothing, and the lookups give null.
     */
    public TypeParameterVisitor() {
        this(null);
    }

    public TypeParameterVisitor(TypeParameterVisitor delegate) {
        this.delegate = delegate;
    }

    /** The visitor of the extension of the given class, or null when none takes it. */
    public Object find(Class type) {
        // The lookup passes down the chain until a visitor that overrides find answers it; the end
        // of the chain gives null.
        return delegate != null ? delegate.find(type) : null;
    }

    /** The visitor of an upper bound with the given flags, or null to skip it. */
    public Holder2 visitUpperBound(int flags) {
        return delegate != null ? delegate.visitUpperBound(flags) : null;
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}
