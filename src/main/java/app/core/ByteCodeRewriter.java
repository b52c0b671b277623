/*
 * Declares a rewriter that looks up instructions by index, checks whether the instruction at an
 * index can be rewritten, and rewrites it.
 */
package app.core;

public interface ByteCodeRewriter {
    app.core.InstructionRef getInstruction(int index);

    boolean rewrite(app.core.Context4 context, app.core.Exprs exprs, int index, app.core.ElementSpec spec, app.core.Node3 node);

    boolean canRewrite(app.core.Context4 context, app.core.Exprs exprs, int index);
}
