package app.core;

import java.util.Map;

/** Visits what a lowering pass meets for one class, with its elements grouped by edge. */
public class LoweringVisitor implements Visitor {
    public final Lowerer lowerer;
    public final Map groups;
    public final Exprs owner;
    public final Environment2 environment;
    public final int kind;

    /**
     * groups is held by reference, so changes made to it elsewhere are seen here.
     */
    public LoweringVisitor(Lowerer lowerer, Map groups, Exprs owner, Environment2 environment, int kind) {
        this.lowerer = lowerer;
        this.groups = groups;
        this.owner = owner;
        this.environment = environment;
        this.kind = kind;
    }
}
