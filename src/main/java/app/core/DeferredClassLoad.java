/*
 * Holds a class-name resolver and three names until a boolean result arrives. On a true result,
 * the class named through the resolver is loaded and passed through a member lookup, an
 * accessibility step and a value setter, in that order. On a false result nothing is loaded.
 */
package app.core;

import java.util.Objects;
import java.util.Optional;

public final class DeferredClassLoad implements BooleanCallback
{
    public final ClassNameResolver type;
    public final String className;
    public final String methodName;
    public final String fieldName;
    
    // Loads the resolved class and hands the looked-up member on, only when enabled.
    @Override
    public final void onResult(final boolean enabled) {
        final ClassNameResolver type = this.type;
        final String className = this.className;
        final String methodName = this.methodName;
        final String fieldName = this.fieldName;
        // The resolver is checked before the enabled test, so a null resolver fails even when the
        // result is false.
        Objects.requireNonNull(type);
        if (enabled) {
			try {
			// If either mapping step yields null, Optional.map leaves the chain empty and the
			// setter is never called.
			Optional.of(Class.forName(type.resolve(className)))
	                .map(new MemberLookup(methodName, 0))
	                .map(IndexedFunction.FIELD_ACCESSIBLE)
	                .ifPresent(new ValueSetter(fieldName, 0));
			} catch (Exception ex) {
		       // Checked failures such as ClassNotFoundException from Class.forName, and runtime
		       // exceptions from the lookup steps, are all rethrown wrapped as unchecked.
		       throw new RuntimeException(ex);
			}
        }
    }
    
    public DeferredClassLoad(final ClassNameResolver type, final String name, final String methodName, final String fieldName) {
        this.type = type;
        this.className = name;
        this.methodName = methodName;
        this.fieldName = fieldName;
    }
}
