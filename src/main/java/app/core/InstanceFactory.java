package app.core;

import java.lang.reflect.Constructor;

/** Makes instances of the classes that annotations name. */
public class InstanceFactory {
    /** A new instance of type, made by its no-argument constructor (which need not be public). */
    public <T> T create(Class<T> type) throws Exception {
        // Throws NoSuchMethodException when the type declares no no-argument constructor.
        Constructor<T> constructor = type.getDeclaredConstructor();
        // Lets a private or otherwise inaccessible constructor be called; without it newInstance
        // throws IllegalAccessException.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
