package app.core;

import java.util.ArrayList;
import java.util.List;

/** A type with the types of its arguments. */
public class TypeWithArgs {
    public final AccessKind type;
    public final List<AccessKind> arguments;

    public TypeWithArgs(AccessKind type, List<AccessKind> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    /** The type and then each argument, resolved by the resolver, in order. */
    public List<ResolvedType> resolveTypes(TypeResolver resolver) {
        // Sized for the type plus every argument: arguments.size() + 1 entries, with the type at
        // index 0.
        List<ResolvedType> resolved = new ArrayList<>(arguments.size() + 1);
        resolved.add(resolver.resolve(type));
        for (AccessKind argument : arguments) {
            // Argument i lands at index i + 1.
            resolved.add(resolver.resolve(argument));
        }
        return resolved;
    }
}
