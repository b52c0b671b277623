/*
 * Wraps a reflective Method so callers get a plain boolean answer, with every reflective failure
 * turned into an unchecked exception.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public class ReflectiveCanAccess {
    public final Method method;

    public ReflectiveCanAccess(Method method) {
        this.method = method;
    }

    // Calls the reflectively obtained canAccess method on the given object.
    public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
        try {
            // A thrown target exception, an access failure or a null result failing to unbox are
            // all rethrown as RuntimeException with the cause attached.
            return ((Boolean) this.method.invoke(accessibleObject, obj)).booleanValue();
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
