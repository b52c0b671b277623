package app.core;

import java.util.HashMap;
import java.util.Map;

/** Where a dependency graph keeps its nodes, found by key. */
public class DependencyStore {
    public final Index index = new Index();

    public static class Index {
        public final Map<ModuleKey, DependencyNode> nodes = new HashMap<>();

        /** The node under the key, or null when there is none. */
        public DependencyNode find(ModuleKey key) {
            return nodes.get(key);
        }

        public void put(DependencyNode node) {
            // Keyed by the node's own key; a node whose key is already present replaces the
            // earlier node.
            nodes.put(node.key, node);
        }
    }
}
