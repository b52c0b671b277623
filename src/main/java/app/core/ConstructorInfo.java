package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** A constructor of a class, made accessible and callable through newInstance. */
public class ConstructorInfo {
    public final ClassInfo2 owner;
    public final Constructor constructor;

    public ConstructorInfo(ClassInfo2 owner, Constructor constructor) {
        this.owner = owner;
        this.constructor = constructor;
    }

    public int getModifiers() {
        return constructor.getModifiers();
    }

    public Class[] getParameterTypes() {
        return constructor.getParameterTypes();
    }

    /** Calls the constructor; what it throws is rethrown unchecked (the cause of an invocation failure as is). */
    public Object newInstance(Object[] arguments) {
        try {
            // Made accessible on every call so that private constructors work; the module system
            // may still refuse it, and that exception is not caught.
            constructor.setAccessible(true);
            return constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A checked exception or Error thrown by the constructor comes out wrapped in a
            // RuntimeException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
