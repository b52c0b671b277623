package app.core;

/**
 * One end of an exception range in the parsed code; it writes itself and visits its children
 * through an environment.
 */
public abstract class ExceptionEntry extends ParsedType implements EnvWritable {
    @Override
    public abstract void writeTo(Env env);

    public abstract void visitChildren(Env visitor);

    /** Writes itself through the visit step; true when anything in it was rewritten. */
    public abstract boolean matchAt(NodeCheck visit, ActionContext context);
}
