package app.core;

import java.util.Objects;

/** What inlining decisions are made against: the program the inlined code would run in. */
public class Input {
    public final Context4 context;

    public Input(Context4 context) {
        this.context = context;
    }

    /**
     * How far code that accesses field may be inlined into the method of node: as far as the class
     * that declares the field (found on the holder or its superclasses) is accessible from there;
     * never when the field does not resolve.
     */
    public MatchResult lookup(FieldNode2 field, Node3 node) {
        Binding target = (Binding) node.binding;
        for (Edge edge = context.edgeFor(field.holder); edge != null; ) {
            for (FieldBinding binding : edge.fields) {
                if (binding.member instanceof FieldNode2) {
                    FieldNode2 declared = (FieldNode2) binding.member;
                    if (Objects.equals(declared.name, field.name) && Objects.equals(declared.type, field.type)) {
                        return MatchResult.forClass(target, declared.holder, edge.access, context);
                    }
                }
            }
            Exprs exprs = Exprs.from(edge);
            edge = exprs == null || exprs.secondaryKind == null ? null : context.edgeFor(exprs.secondaryKind);
        }
        return MatchResult.NEVER_INSTANCE;
    }
}
