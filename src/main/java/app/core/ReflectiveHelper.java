package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls one method of an instance by reflection; the method is looked up on the helper's class
 * and its superclasses, so hidden and private methods can be reached.
 */
public class ReflectiveHelper {
    public final Class type;
    public Object instance;
    public Method method;

    public ReflectiveHelper(Class type) {
        this.type = type;
    }

    public static ReflectiveHelper forClass(Class type) {
        return new ReflectiveHelper(type);
    }

    public void bind(Object instance) {
        // Null is accepted, as static methods are invoked with no instance.
        if (instance != null && !this.type.isInstance(instance)) {
            throw new IllegalArgumentException(instance.getClass() + " is not a " + this.type);
        }
        this.instance = instance;
    }

    public void findMethod(String name, Class... parameterTypes) {
        // Parameter types must match exactly; the first class up the chain that declares the
        // method wins, so overrides hide their originals.
        for (Class c = this.type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, parameterTypes);
                m.setAccessible(true);
                this.method = m;
                return;
            } catch (NoSuchMethodException e) {
                // Keep looking in the superclass.
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name + " in " + this.type));
    }

    public Object call(Object... args) {
        try {
            return this.method.invoke(this.instance, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the target's exception so callers see what the method threw, wrapped once.
            throw new IllegalStateException(e.getCause());
        }
    }
}
