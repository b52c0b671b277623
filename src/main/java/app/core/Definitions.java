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
}
