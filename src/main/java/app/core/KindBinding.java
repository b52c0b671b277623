package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A class type as an analysis sees a value: its class (key) and the interfaces the value is known
 * to implement, which say more than the class when the class is Object.
 */
public class KindBinding {
    public final AccessKind key;
    public final Interfaces interfaces;

    public KindBinding(AccessKind key, List<AccessKind> interfaces) {
        this.key = key;
        this.interfaces = new Interfaces(interfaces);
    }

    /** The interfaces the value is known to implement. */
    public Interfaces resolveValue() {
        return interfaces;
    }

    public static class Interfaces {
        public final List<AccessKind> items;

        public Interfaces(List<AccessKind> items) {
            // The list is copied, so later changes to the caller's list do not reach it. null
            // becomes an empty list.
            this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        /** Whether any of the interfaces passes the predicate. */
        public boolean test(Predicate predicate) {
            // Stops at the first interface that passes; with no interfaces the answer is false.
            for (AccessKind item : items) {
                if (predicate.test(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
