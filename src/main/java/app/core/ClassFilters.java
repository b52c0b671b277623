package app.core;

/** Tests on classes that orderings of classes use. */
public class ClassFilters {
    /**
     * Whether the class goes before all others: only Object, the root of every hierarchy, does, so
     * an ordering that puts preferred classes first stays consistent.
     */
    public static boolean isPreferred(Class cls) {
        // Compared by identity, so only Object itself is preferred and no subclass is.
        return cls == Object.class;
    }
}
