package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Makers of empty containers for computeIfAbsent; the kind picks the container.
 */
public final class Factories implements Function, Supplier {
    /** Maps a key to a new insertion-ordered map. */
    public static final Factories LIST = new Factories(0);
    /** Supplies a new hash set. */
    public static final Factories DEFAULT = new Factories(1);
    /**
     * Kinds 2 and 3, like every kind other than 0 and 1, make a new ArrayList.
     */
    public static final Factories ARRAY_LIST = new Factories(2);
    public static final Factories NEW_LIST = new Factories(3);

    public final int kind;

    public Factories(int kind) {
        this.kind = kind;
    }

    /** An instance of type made by the factory; a class that can't be made fails with the cause. */
    public static <T> T createInstance(InstanceFactory factory, Class<T> type) {
        try {
            return factory.create(type);
        } catch (Exception e) {
            // The message names the type and the failure, and the original exception is kept as
            // the cause.
            throw new IllegalStateException("Could not instantiate " + type + ": " + e, e);
        }
    }

    /** One instance of each of the converter classes, in their order. */
    public static Object[] createConverters(InstanceFactory factory, Class<?>[] types) {
        // converters[i] is made from types[i], so the order is preserved. The first failure stops
        // the loop.
        Object[] converters = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            converters[i] = createInstance(factory, types[i]);
        }
        return converters;
    }

    @Override
    public Object apply(Object key) {
        // The key is ignored; every call makes a fresh container, as computeIfAbsent needs.
        return get();
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new HashSet();
            default:
                return new ArrayList();
        }
    }
}
