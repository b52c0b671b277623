package app.core;

/**
 * A Kotlin type as metadata gives it (a parameter's type or vararg element type); it traces
 * itself through an environment and writes itself through a visit step.
 */
public abstract class ExceptionEntry extends ParsedType implements EnvWritable {
    @Override
    public abstract void writeTo(Env env);

    public abstract void visitChildren(Env visitor);

    /** Writes itself through the visit step; true when anything in it was rewritten. */
    public abstract boolean matchAt(NodeCheck visit, ActionContext context);

    /** Writes itself through the type visitor provider; true when anything in it was rewritten. */
    public abstract boolean collectFields(DispatchAdapter2 provider, Context4 context);

    /** The type a spec gives (its metadata type), or null where it gives none. */
    public static ExceptionEntry build(Attributes2 factory, BuildContext reporter, Object type) {
        // A null type gives null. Anything else must be a Cursor3, or the cast throws
        // ClassCastException. Only the flags are kept, and factory and reporter are not used.
        return type == null ? null : new ExceptionTypeInfo(((Cursor3) type).flags);
    }

    /** The type the metadata gives, or null where it gives none. */
    public static ExceptionEntry build(Attributes2 factory, ErrorReporter reporter, Cursor3 type) {
        // Same as the spec form but typed, so no cast is needed; factory and reporter are not
        // used.
        return type == null ? null : new ExceptionTypeInfo(type.flags);
    }
}
