package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Class objects for type keys, one per Java class, made on first use. */
public class ReflectionSupport {
    private static final Map<Class<?>, ClassRef> CLASSES = new ConcurrentHashMap<>();

    /** The shared reference to a Java class and its simple name. */
    public static final class ClassRef {
        public final Class<?> javaClass;

        public ClassRef(Class<?> javaClass) {
            this.javaClass = javaClass;
        }

        public String getSimpleName() {
            return javaClass.getSimpleName();
        }

        @Override
        public String toString() {
            // Prints the full name with a "class " prefix, as Class.toString does for a class.
            return "class " + javaClass.getName();
        }
    }

    public static ClassRef forClass(Class<?> type) {
        // computeIfAbsent makes one ClassRef per class even when threads race, so refs can be
        // compared by identity.
        return CLASSES.computeIfAbsent(type, ClassRef::new);
    }
}
