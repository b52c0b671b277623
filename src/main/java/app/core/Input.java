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
        // The walk goes up from the field's holder and stops when an edge is missing or has no
        // secondary kind.
        for (Edge edge = context.edgeFor(field.holder); edge != null; ) {
            for (FieldBinding binding : edge.fields) {
                if (binding.member instanceof FieldNode2) {
                    FieldNode2 declared = (FieldNode2) binding.member;
                    // Name and type must both match. The first match up the chain wins, so a field
                    // lower down hides one above.
                    if (Objects.equals(declared.name, field.name) && Objects.equals(declared.type, field.type)) {
                        // Access is judged on the class that declares the field, not on the holder
                        // the access names.
                        return MatchResult.forClass(target, declared.holder, edge.access, context);
                    }
                }
            }
            Exprs exprs = Exprs.from(edge);
            edge = exprs == null || exprs.secondaryKind == null ? null : context.edgeFor(exprs.secondaryKind);
        }
        return MatchResult.NEVER_INSTANCE;
    }

    /**
     * How far code that calls the interface method may be inlined into the method of node: as far
     * as both the class the call names and the method it resolves to are accessible from there;
     * never when the call does not resolve to an instance method.
     */
    public MatchResult resolveSymbol(AccessCall method, Node3 node) {
        // Array methods need no access check, so they may always be inlined.
        if (method.holder.isArray()) {
            return MatchResult.ALWAYS_INSTANCE;
        }
        GraphModel graph = context.graph();
        Edge holder = context.edgeFor(method.holder);
        // Without a graph or a known holder nothing can be resolved, so the answer is never.
        if (graph == null || holder == null) {
            return MatchResult.NEVER_INSTANCE;
        }
        Route route = graph.lookup(method.holder, method, true).asSingleResolution();
        // Only a single resolution to an instance method counts. A static method or a constructor
        // gives never.
        if (route == null || route.binding.isStatic() || route.binding.isInitializer()) {
            return MatchResult.NEVER_INSTANCE;
        }
        Binding target = (Binding) node.binding;
        MatchResult classConstraint = MatchResult.forClass(target, holder.type, holder.access, context);
        MatchResult memberConstraint = MatchResult.forClass(target, route.edge.type,
                AccessFlags.of(route.binding.access, false), context);
        // The call needs both the named class and the resolved member to be accessible, so the two
        // constraints are merged.
        return MatchResult.merge(classConstraint, memberConstraint, context);
    }
}
