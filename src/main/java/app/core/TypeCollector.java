package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the types held in a frame's slots, in the order met. When a wanted type is given, the
 * scan is done as soon as that type turns up.
 */
public class TypeCollector implements Visitor3 {
    /**
     * Keeps the order in which types were first met and drops repeats.
     */
    public final Set<Object> types = new LinkedHashSet<>();
    public final Object wanted;
    public final Status status = new Status();

    public TypeCollector(Object wanted) {
        this.wanted = wanted;
    }

    public void add(Object type) {
        types.add(type);
        // Once set, done stays set and later types are still collected; with a null wanted type,
        // the scan is never done.
        if (wanted != null && wanted.equals(type)) {
            status.done = true;
        }
    }

    @Override
    public void addType(AccessKind type) {
        add(type);
    }

    @Override
    public boolean isDone() {
        return status.isDone();
    }

    public static final class Status {
        public boolean done;

        public boolean isDone() {
            return done;
        }
    }
}
