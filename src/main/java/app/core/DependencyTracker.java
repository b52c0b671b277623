/*
 * Walks a module dependency graph depth-first from a given key and records each reachable key once
 * in queued. All dependencies of a node are walked before the node itself is handled. A terminal
 * node other than root gets a listener on its future, which reports to a TrackerCallback and runs
 * on InlineExecutor.SHARED. A non-terminal node continues the walk to its parent key. The
 * constructor only stores its inputs; visit reads only graph, queued and root.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DependencyTracker {
    public final DependencyGraph graph;
    public final HashSet visited;
    public final Set queued;
    public final DependencyNode root;
    public final Collection pending;
    public final TrackerConfig config;
    public final Map settings;
    public final TrackerListener listener;

    public DependencyTracker(DependencyGraph graph, DependencyNode root, List pending,
            TrackerConfig config, Map settings, TrackerListener listener,
            TrackerOptions extra) {
        this.visited = new HashSet();
        this.graph = graph;
        this.queued = SetFactory.newSet();
        this.root = root;
        this.pending = pending;
        this.config = config;
        this.settings = settings;
        this.listener = listener;
    }

    public final void visit(ModuleKey key) {
        DependencyNode node = this.graph.store.index.find(key);
        // Unknown or ignored keys end that branch without being added to queued.
        if (node == null || node.isIgnored()) {
            return;
        }
        // This add is the visited check: a key that is already queued returns at once, which keeps
        // cycles from recursing forever.
        if (this.queued.add(key)) {
            for (ModuleKey dependency : node.dependencies.keys) {
                this.visit(dependency);
            }
            if (node.isTerminal()) {
                // The root gets no listener, and terminal nodes never climb to their parent.
                if (node == this.root) {
                    return;
                }
                // other terminal nodes report back once their work completes
                TrackerCallback callback = new TrackerCallback(this, 4);
                InlineExecutor executor = InlineExecutor.SHARED;
                node.future.addListener(new NodeTask(node, callback, 7), executor);
                return;
            }
            // The walk climbs parents until it reaches a terminal, ignored or parentless node.
            ModuleKey parent = node.parentKey;
            if (parent != null) {
                this.visit(parent);
            }
        }
    }
}
