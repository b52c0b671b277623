package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class GraphContext extends DependencyGraph {
    public FlagAndValue graph;
    /** Targets whose dependencies are never recorded. */
    public final Set excluded = new HashSet();
    public final Map dependencies = new HashMap();
    /** Usages by kind; kinds are compared by identity, as in edgesByKind. */
    public final Map usages = new IdentityHashMap();
    public Map<AccessKind, Set<Edge>> edgesByKind = new IdentityHashMap<>();
    // The names rebuild reads them under: classes with their recorded dependencies, the excluded
    // classes, the usages by kind.
    public final Map primaryMap = dependencies;
    public final Set primaryItems = excluded;
    public final Map secondaryMap = usages;
    /** Interfaces whose implementors are not all known; each is visited as the other classes are. */
    public final Set secondaryItems = new HashSet();

    public GraphContext(boolean resolvedRoot, KeepRuleGraph queryCollection, GraphSettings env) {
        super(null);
        this.graph = new FlagAndValue(resolvedRoot, queryCollection, null);
    }

    @Override
    public final void traverse(Consumer action, AppContext appContext) {
        ((ActionConsumer6) action).accept(this);
        this.rebuild(appContext);
    }

    // Records the edge under the given kind; a kind seen for the first time also has its own edge visited.
    public final void addEdge(AppContext env, AccessKind accessKind, Edge edge) {
        // Edges under the root kind are never recorded.
        if (accessKind != env.factory().rootKind) {
            Map<AccessKind, Set<Edge>> map = this.edgesByKind;
            Set<Edge> set = (Set) map.get(accessKind);
            // A kind already present only gains the edge. Recursion through visitNode ends because
            // each kind is expanded only the first time it appears.
            if (set != null) {
                set.add(edge);
                return;
            }
            Set<Edge> edges = CollectionUtils.newSet();
            edges.add(edge);
            map.put(accessKind, edges);
            Edge edge2 = env.edgeFor(accessKind);
            if (edge2 != null) {
                this.visitNode(edge2, env);
            }
        }
    }

    /**
     * Records the edge under its parent kind, if it has one, and under every child kind.
     */
    public final void visitNode(Edge edge, AppContext env) {
        AccessKind accessKind = edge.parentKind;
        if (accessKind != null) {
            this.addEdge(env, accessKind, edge);
        }
        for (AccessKind accessKind2 : edge.childKinds.kinds) {
            this.addEdge(env, accessKind2, edge);
        }
    }

    /** Visits the class, given as its edge or as the program class whose type the program defines. */
    public final void visitClass(Object item, AppContext env) {
        Edge edge = item instanceof Edge ? (Edge) item : item instanceof Exprs ? env.edgeFor(((Exprs) item).type) : null;
        if (edge != null) {
            this.visitNode(edge, env);
        }
    }

    public final void rebuild(AppContext env) {
        // Each rebuild starts from a fresh map, so edges from an earlier pass are dropped. Kinds
        // are matched by identity, not equals.
        this.edgesByKind = new IdentityHashMap<>();
        this.primaryMap.keySet().forEach(new GraphKeyVisitor(this, env, 0));
        this.primaryItems.forEach(new GraphItemVisitor(this, env, 5));
        this.secondaryItems.forEach(new GraphEntryVisitor(this, env, 5));
        this.secondaryMap.keySet().forEach(new GraphTypeVisitor(this, env, 7));
    }
}
