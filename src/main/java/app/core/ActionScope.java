package app.core;

import java.util.function.Predicate;

/** The scope an action over code runs in; as an analysis scope, it says what an instruction does to the values followed. */
public class ActionScope extends AnalysisScope {
    /** Whether node mutates a value that the filter accepts. */
    public boolean mutatesArguments(Predicate filter, Expr node) {
        return node.hasMutatedVariable() && filter.test(node.getMutatedVariable());
    }

    /** Whether node gives its result by initializing the value it mutates. */
    public boolean isInitializer(Expr node) {
        return node.hasMutatedVariable() && (node.isInitialization() || node instanceof LocalInitExpr);
    }
}
