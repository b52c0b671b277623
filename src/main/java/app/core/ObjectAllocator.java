package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/** Creates instances of classes, each subclass by its own means. */
public abstract class ObjectAllocator {
    public abstract <T> T instantiate(Class<T> cls) throws IllegalAccessException, InvocationTargetException;

    // Interfaces and abstract classes have no instances to create.
    public static void checkInstantiable(Class<?> cls) {
        // Only these two cases are refused here.
        int modifiers = cls.getModifiers();
        // Interfaces are tested first because their modifiers also include abstract, which would
        // otherwise give the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
