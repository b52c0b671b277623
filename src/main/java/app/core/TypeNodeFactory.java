package app.core;

import java.util.function.Function;

/** Makes the graph node of a field the first time the graph asks for it. */
public class TypeNodeFactory implements Function {
    public final KeepRuleGraph graph;
    public final FieldNode2 field;
    public final int kind;

    public TypeNodeFactory(KeepRuleGraph graph, FieldNode2 field, int kind) {
        this.graph = graph;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Each call makes a new node for the field; the key, graph and kind take no part in it.
        return new KeptFieldNode(field);
    }
}
