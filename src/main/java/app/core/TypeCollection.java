package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TypeCollection {
    public final List types = new ArrayList();
    public final List<Consumer> listeners = new ArrayList<>();
    public final Stats stats = new Stats();

    /** The type of java.lang.Object, shared by every lookup against this collection. */
    public final AccessKind objectType = new AccessKind(new AccessModeHandle("Ljava/lang/Object;"));

    public void forEach(Consumer action) {
        types.forEach(action);
    }

    /** Adds a type and tells the listeners of it. */
    public void add(Object type) {
        types.add(type);
        // Duplicates are stored too, and total counts every add.
        stats.total++;
        // Listeners run after the type is stored and counted, in the order they were added.
        for (Consumer listener : listeners) listener.accept(type);
    }

    public void addListener(Consumer listener) {
        // A listener added later is not told of the types already added.
        listeners.add(listener);
    }

    public static final class Stats {
        /** How many types were added. */
        public int total;
    }
}
