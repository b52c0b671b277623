package app.core;

import java.util.ArrayList;

/** Code given by a source position and its arguments, whose rewriter is asked for per context. */
public abstract class SourceFrame {
    public final AccessKind kind;
    public final int line;
    public final int column;
    public final ArrayList args;

    /**
     * args is kept by reference, not copied.
     */
    public SourceFrame(AccessKind kind, int line, int column, ArrayList args) {
        this.kind = kind;
        this.line = line;
        this.column = column;
        this.args = args;
    }

    public abstract Rewriter getSource(ActionContext context);
}
