package app.core;

import java.util.function.Function;

/** Makes the graph node of a method the first time the graph asks for it. */
public class MethodNodeFactory implements Function {
    public final KeepRuleGraph graph;
    public final AccessCall method;
    public final int kind;

    public MethodNodeFactory(KeepRuleGraph graph, AccessCall method, int kind) {
        this.graph = graph;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // The key is ignored; each call makes a new node for the stored method.
        return new MethodNode(method);
    }
}
