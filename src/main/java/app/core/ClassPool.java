package app.core;

import java.util.Map;

/**
 * The classes known so far, by type, with the factory their types are made with; lookup gives
 * null for one not yet seen.
 */
public class ClassPool {
    public final Map<TypeRef, Edge> classes;
    public final Attributes2 types;

    public ClassPool(Map<TypeRef, Edge> classes, Attributes2 types) {
        this.classes = classes;
        this.types = types;
    }

    public Edge lookup(Item type) {
        // A plain map lookup: null both for a type never seen and for one mapped to null.
        return classes.get(type);
    }
}
