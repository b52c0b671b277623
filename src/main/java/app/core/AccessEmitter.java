package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the access state of the classes that a method's types name: types resolve to class
 * definitions through the resolver's index, and each class has the state recorded for it.
 */
public class AccessEmitter {
    public final boolean enabled;
    public final Types types;
    public final Resolver resolver;
    /** The access state recorded for each class definition. */
    public final Map states = new HashMap();

    public AccessEmitter(boolean enabled, TypeRef sentinel) {
        this.enabled = enabled;
        this.types = new Types(sentinel);
        // The resolver starts with an empty Index; lookups find nothing until definitions are put
        // into it.
        this.resolver = new Resolver(new Index());
    }

    /** The access state of a class: the one recorded for it, or the empty state. */
    public AccessState collect(Edge definition) {
        AccessState state = (AccessState) states.get(definition);
        // A class with no recorded state gets AccessState.EMPTY, never null.
        return state != null ? state : AccessState.EMPTY;
    }

    /** The access state of a class collected the given way; DEFAULT is the only way there is. */
    public AccessState collectWith(AccessMode mode, Edge definition) {
        // mode is not read; every mode gives what collect gives.
        return collect(definition);
    }

    /** The types known to the emitter: sentinel stands for a type that names no class. */
    public static class Types {
        public final TypeRef sentinel;

        public Types(TypeRef sentinel) {
            this.sentinel = sentinel;
        }
    }

    public static class Resolver {
        public final Index index;

        public Resolver(Index index) {
            this.index = index;
        }
    }

    /** The class definitions by type. */
    public static class Index {
        public final Map definitions = new HashMap();

        public Edge lookup(TypeRef type) {
            // Answers null when no definition is stored for the type.
            return (Edge) definitions.get(type);
        }
    }
}
