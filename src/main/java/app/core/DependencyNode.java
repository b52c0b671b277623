package app.core;

import java.util.ArrayList;
import java.util.List;

/** A node of a dependency graph: its key, what it depends on, its parent and the result of its work. */
public class DependencyNode {
    public final ModuleKey key;
    public final Dependencies dependencies = new Dependencies();
    /**
     * Not final, so the parent can be set after the node is made; null until then.
     */
    public ModuleKey parentKey;
    /** Set once the node's work completes. */
    public final JobFuture future = new JobFuture();
    public boolean ignored;
    /** A terminal node does work of its own and is not followed to its parent. */
    public boolean terminal;

    public DependencyNode(ModuleKey key) {
        this.key = key;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public boolean isTerminal() {
        return terminal;
    }

    /** The keys of the nodes this node depends on, in the order they were added. */
    public static class Dependencies {
        public final List<ModuleKey> keys = new ArrayList<>();

        public void add(ModuleKey key) {
            // Duplicates are kept: a key added twice is listed twice.
            keys.add(key);
        }
    }
}
