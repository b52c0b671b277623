package app.core;

/**
 * Resolves an AccessKind and exposes the resolver's own type.
 */
public interface TypeResolver {
   ResolvedType resolve(AccessKind kind);

   AccessKind getType();

   /*
    * The parts of a field set as this resolver gives them. Resolving keeps each type's kind, so
    * a part comes back as the same list; a resolver that renames types overrides these.
    */
   default java.util.List resolveFields(java.util.List fields) {
      return fields;
   }

   default java.util.List resolveNodes(java.util.List nodes) {
      return nodes;
   }

   default FieldConverter resolveConverter(FieldConverter converter) {
      return converter;
   }

   default java.util.List resolveExtras(java.util.List extras) {
      return extras;
   }

   /** The method that clazz declares with the prototype and name; null when it declares none. */
   default Object resolve(Edge clazz, Signature proto, AccessModeHandle name) {
      return clazz.lookupMethod(proto, name);
   }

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
