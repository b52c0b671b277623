package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the generated messages, with the reflection helpers their field accessors call.
 */
public abstract class AbstractMessage extends BaseMessage {
    public AbstractMessage() {
    }

    // Made by a builder, or for one; the generated subclass copies the fields itself.
    public AbstractMessage(Object builder) {
    }

    // The accessor that generated code must have; a missing one is a broken build, not a bad input.
    public static Method findMethod(Class type, String name, Class... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + type.getName() + "\" missing method \"" + name + "\".", e);
        }
    }

    public static Object invokeMethod(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
