package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Finds how to make a new instance of a type: its no-argument constructor, or for a collection or
 * map interface the usual implementation.
 */
public class ConstructorRegistry {
    public <T> Provider2<T> get(TypeAdapter2<T> typeToken) {
        Class<? super T> rawType = typeToken.rawType;
        // Only concrete classes try a no-argument constructor; interfaces and abstract classes go
        // straight to the defaults.
        if (!rawType.isInterface() && !Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor<? super T> constructor = rawType.getDeclaredConstructor();
                // Made accessible once, when the provider is made, so private no-argument
                // constructors work on every call.
                constructor.setAccessible(true);
                return () -> newInstance(constructor);
            } catch (NoSuchMethodException e) {
                // falls through to the interface defaults
            }
        }
        // Order matters: SortedSet before Set, Queue before Collection and SortedMap before Map,
        // or the narrower types would get implementations that lack them.
        if (SortedSet.class.isAssignableFrom(rawType)) {
            return () -> (T) new TreeSet();
        } else if (Set.class.isAssignableFrom(rawType)) {
            return () -> (T) new LinkedHashSet();
        } else if (Queue.class.isAssignableFrom(rawType)) {
            return () -> (T) new ArrayDeque();
        } else if (Collection.class.isAssignableFrom(rawType)) {
            return () -> (T) new ArrayList();
        } else if (SortedMap.class.isAssignableFrom(rawType)) {
            return () -> (T) new TreeMap();
        } else if (Map.class.isAssignableFrom(rawType)) {
            return () -> (T) new LinkedHashMap();
        }
        // Any other type fails here, including a concrete class without a no-argument constructor
        // that is not a collection or map.
        throw new IllegalArgumentException("Unable to create an instance of " + typeToken.type);
    }

    private static <T> T newInstance(Constructor<? super T> constructor) {
        try {
            return (T) constructor.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is given as the cause, not the reflection wrapper
            // around it.
            throw new IllegalStateException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        }
    }
}
