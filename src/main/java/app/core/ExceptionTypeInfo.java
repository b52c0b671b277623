package app.core;

/** A Kotlin type read from metadata, by its flags; it refers to no class that needs tracing. */
public final class ExceptionTypeInfo extends ExceptionEntry {
    public final int flags;

    public ExceptionTypeInfo(int flags) {
        this.flags = flags;
    }

    @Override
    public void writeTo(Env env) {
    }

    @Override
    public void visitChildren(Env visitor) {
    }

    /** Writes the type through the step; its flags are kept as they are, so nothing is rewritten. */
    @Override
    public boolean matchAt(NodeCheck visit, ActionContext context) {
        // The step may give no visitor; then nothing is written.
        Holder2 visitor = visit.open(flags);
        if (visitor != null) {
            // Nothing is visited inside: the type is closed right after it is opened.
            visitor.visitEnd();
        }
        return false;
    }

    /**
     * Writes the type through the provider: the chain it wraps opens the type with the flags (the
     * effect expression's instance type). The flags are kept, so nothing is rewritten.
     */
    @Override
    public boolean collectFields(DispatchAdapter2 provider, Context4 context) {
        // The provider's target must be a ParentChain, or the cast throws.
        Holder2 visitor = ((ParentChain) provider.target).lookup(flags);
        if (visitor != null) {
            visitor.visitEnd();
        }
        // Always false, because the flags are written back unchanged.
        return false;
    }
}
