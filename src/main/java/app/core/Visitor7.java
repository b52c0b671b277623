package app.core;

/**
 * Visits the items that keep rules are generated for, then writes the rules to a sink.
 */
public abstract class Visitor7 {
    public abstract void visitField(FieldNode2 node);

    public abstract void visitSymbol(Symbol symbol);

    public abstract void visitExprs(Exprs exprs);

    public abstract void visitAccessKind(AccessKind accessKind);

    public abstract void generateKeepRules(KeepRuleSink sink);

    /**
     * Abstract like the visit methods; each generator decides for itself when it has seen enough.
     */
    public abstract boolean isDone();
}
