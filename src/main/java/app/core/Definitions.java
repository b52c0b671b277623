package app.core;

import java.util.Map;

/** The class definitions of a program by type, with the factory that makes its types. */
public class Definitions {
    public final Map<TypeRef, Edge> classes;
    // Makes and interns the program's types (array element types among them).
    public Attributes2 types;
    // The methods and classes synthesized while the program is processed.
    public final SyntheticItems synthetics = new SyntheticItems(null);
    // The configuration the program is checked under.
    public Config config;

    public Definitions(Map<TypeRef, Edge> classes) {
        this.classes = classes;
    }

    /** The definition of the class of that type, or null when the program has none. */
    public Edge find(AccessKind type) {
        return classes.get(type);
    }

    /**
     * The declaration that the field reference resolves to: the field of that name and type that
     * its holder declares, or else the nearest superclass; NONE when none declares one.
     */
    public FieldBinding definitionFor(FieldNode2 field) {
        // Walks the holder, then each superclass in turn, and stops at the first class the program
        // does not define. A null field gives NONE.
        for (Edge edge = field == null ? null : find(field.owner); edge != null; edge = edge.superKind == null ? null : find(edge.superKind)) {
            for (FieldBinding binding : edge.fields) {
                // Only bindings whose member is a FieldNode2 are compared; others are skipped.
                if (binding.member instanceof FieldNode2) {
                    FieldNode2 declared = (FieldNode2) binding.member;
                    // Both name and type must match; Objects.equals lets either side be null.
                    if (java.util.Objects.equals(declared.name, field.name) && java.util.Objects.equals(declared.type, field.type)) {
                        return binding;
                    }
                }
            }
        }
        // Returned in place of null, so callers get NONE when there is no declaration.
        return FieldBinding.NONE;
    }
}
