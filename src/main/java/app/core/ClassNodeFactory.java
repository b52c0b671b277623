package app.core;

import java.util.function.Function;

/** Makes the graph node of a class the first time the graph asks for it. */
public class ClassNodeFactory implements Function {
    public final KeepRuleGraph graph;
    public final int kind;

    public ClassNodeFactory(KeepRuleGraph graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object apply(Object type) {
        // graph and kind are not read: the node depends on the type alone.
        return new ClassNode((AccessKind) type);
    }
}
