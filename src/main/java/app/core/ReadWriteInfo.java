package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * How a field is accessed in the program: the methods that read it, the methods that write it,
 * and whether it is read by reflection or written through a method handle, which no method set
 * shows.
 */
public class ReadWriteInfo {
    public final Set<Binding> readers = new LinkedHashSet<>();
    public final Contexts targets = new Contexts();
    public boolean readReflectively;
    public boolean writtenReflectively;
    public boolean writtenByHandle;

    /** The methods that write the field. */
    public static final class Contexts {
        public final Set<Binding> methods = new LinkedHashSet<>();

        /**
         * Tests each writing method in insertion order and stops at the first match; false for an
         * empty set.
         */
        public boolean any(Predicate predicate) {
            for (Binding method : methods) {
                if (predicate.test(method)) {
                    return true;
                }
            }
            return false;
        }
    }

    // Whether the field is read at all.
    public boolean isActive() {
        // A reflective read counts even when no method reads the field.
        return readReflectively || !readers.isEmpty();
    }

    // Whether the field is written at all.
    public boolean isRetained() {
        // A reflective or handle write counts even when no method writes the field.
        return writtenReflectively || writtenByHandle || !targets.methods.isEmpty();
    }

    // Whether every read of the field is in the method.
    public boolean allows(Binding method) {
        // A reflective read can happen anywhere, so no single method holds every read.
        if (readReflectively) {
            return false;
        }
        // With no readers and no reflective read, this is true for any method.
        for (Binding reader : readers) {
            if (reader != method) {
                return false;
            }
        }
        return true;
    }

    public boolean isDirty() {
        return writtenReflectively;
    }

    public boolean isLocked() {
        return writtenByHandle;
    }
}
