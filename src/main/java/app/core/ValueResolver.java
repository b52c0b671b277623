/*
 * Resolver with one required method, resolve. Every other hook defaults to returning the given
 * value unchanged, so an implementation overrides only the hooks it needs.
 */
package app.core;

public interface ValueResolver {
    default Value2 adjust(final Object o, final Object other, final Value2 value) {
        return value;
    }
    
    ParamCheck resolve(Object key, Value2 value);
    
    default ParamCheck refine(final Object o, final Value2 value) {
        // Returning a Value2 as a ParamCheck means Value2 must be a ParamCheck subtype for this to
        // compile.
        return value;
    }
    
    default Value2 lookup(final Object o, final AccessKind field, final Object other, final Object extra, final Value2 value) {
        return value;
    }
    
}
