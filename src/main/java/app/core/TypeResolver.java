package app.core;

/**
 * Resolves an AccessKind and exposes the resolver's own type.
 */
public interface TypeResolver {
   ResolvedType resolve(AccessKind kind);

   AccessKind getType();
}
