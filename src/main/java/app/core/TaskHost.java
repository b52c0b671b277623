package app.core;

import java.util.HashMap;
import java.util.Map;

/** Runs scheduled tasks; their results go to its registry, the node last given for each key. */
public class TaskHost {
    public final Registry registry = new Registry();

    public static class Registry {
        public final Map<ElementKey, Node3> nodes = new HashMap<>();

        /** Records the node as the current one for the key, replacing any earlier one. */
        public void update(ElementKey key, Node3 node) {
            // Keys are matched by equals, so an equal key replaces the node stored under it.
            nodes.put(key, node);
        }
    }
}
