package app.core;

/**
 * Resolves an AccessKind and exposes the resolver's own type.
 */
public interface TypeResolver {
   ResolvedType resolve(AccessKind kind);

   AccessKind getType();

   /** The resolver's own type, resolved. */
   default ResolvedType toResolvedType() {
      return resolve(getType());
   }

   /** A resolver for the given type that resolves types in the given mode within the context. */
   static TypeResolver resolve(AccessKind type, LookupMode mode, Context4 context) {
      return new TypeResolver() {
         @Override
         public ResolvedType resolve(AccessKind kind) {
            return new ResolvedType(kind, mode, context.lookup(kind));
         }

         @Override
         public AccessKind getType() {
            return type;
         }
      };
   }
}
