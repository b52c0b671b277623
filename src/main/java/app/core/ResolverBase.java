package app.core;

import java.util.List;
import java.util.function.Function;

/**
 * Base of the resolvers; each kind of resolver supports the operations of its own kind and
 * refuses the others.
 */
public class ResolverBase {
    /** Resolves a handle in a scope, or gives a stand-in that resolves it later. */
    public Object resolve(Handle handle, Scope2 scope) throws ParseException2 {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve handles");
    }

    /** Resolves the types that the given nodes name, relative to other. */
    public ValueHolder3 resolveTypes(TypeNode other, List nodes) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve types");
    }

    /** Resolves the members of a type node through the given mapping. */
    public Result2 resolveMembers(TypeNode other, Function mapping) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve members");
    }

    /** Resolves a field node to what it stands for. */
    public Object resolve(FieldNode2 field) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve fields");
    }
}
