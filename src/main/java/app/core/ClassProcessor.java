package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Processes program classes that the hierarchy has not already recorded, collecting their members. */
public class ClassProcessor {
    public final App app = new App();
    /** The members handed to the processor, in order. */
    public final List processed = new ArrayList();

    public static class App {
        public final Info info = new Info();
    }

    public static class Info {
        public final Hierarchy hierarchy = new Hierarchy();
    }

    /** The markers each type is recorded under. */
    public static class Hierarchy {
        public final Map<Object, Set<Marker>> markers = new HashMap<>();

        public boolean contains(Object type, Marker marker) {
            Set<Marker> recorded = markers.get(type);
            // A type never added gives false rather than an error.
            return recorded != null && recorded.contains(marker);
        }

        public void add(Object type, Marker marker) {
            // Makes the type's set on first use.
            markers.computeIfAbsent(type, k -> new HashSet<>()).add(marker);
        }
    }
    /** Processes a class the hierarchy has not recorded under the default marker; the state keeps it. */
    public void process(ProcessingState state, ProgramClassItem item) {
        // Already recorded under DEFAULT: skipped, so it reaches neither state nor processed.
        if (app.info.hierarchy.contains(item.getType(), Markers.DEFAULT)) {
            return;
        }
        // Nothing here records the class in the hierarchy, so an item handed in twice is added
        // twice.
        state.classes.add(item);
        processed.add(item);
    }
}
