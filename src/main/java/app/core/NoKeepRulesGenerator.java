/*
 * Visitor7 that ignores every field, symbol, expression list and access kind it visits, reports
 * itself done from the start, and throws UnsupportedException from generateKeepRules.
 */
package app.core;

public final class NoKeepRulesGenerator extends app.core.Visitor7 {
    @Override
    public final void visitField(app.core.FieldNode2 node) {
    }

    @Override
    public final void visitSymbol(app.core.Symbol symbol) {
    }

    @Override
    public final void visitExprs(app.core.Exprs exprs) {
    }

    @Override
    public final void visitAccessKind(app.core.AccessKind accessKind) {
    }

    @Override
    public final void generateKeepRules(app.core.KeepRuleSink sink) {
        throw new app.core.UnsupportedException("Has no keep rules to generate");
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
