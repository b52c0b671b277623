package app.core;

import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    // True when type declares a method with the same name, parameter types and return type.
    public static boolean matches(Class type, Method method) {
        try {
            // Looks only at methods the type declares itself, of any access, not inherited ones.
            Method own = type.getDeclaredMethod(method.getName(), method.getParameterTypes());
            // Return types are compared by identity, so a covariant return does not match.
            return own.getReturnType() == method.getReturnType();
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
