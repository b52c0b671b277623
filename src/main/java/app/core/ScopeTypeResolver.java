package app.core;

/** Resolves types in a scope, falling back to its parent resolver (if any) for types the scope doesn't know. */
public class ScopeTypeResolver {
    public final ResolutionScope scope;
    public final ScopeTypeResolver parent;

    public ScopeTypeResolver(ResolutionScope scope, ScopeTypeResolver parent) {
        this.scope = scope;
        this.parent = parent;
    }

    /** The resolved type, or null when neither this scope nor a parent knows it. */
    public TypeRef resolve(TypeRef type) {
        // The scope's own types take precedence over anything a parent knows.
        TypeRef resolved = scope.types.get(type);
        // A null from the map counts as unknown, and the lookup climbs one parent per call until
        // found or the chain ends.
        if (resolved == null && parent != null) {
            resolved = parent.resolve(type);
        }
        return resolved;
    }
}
