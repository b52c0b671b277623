package app.core;

import java.util.HashSet;
import java.util.IntSummaryStatistics;
import java.util.Set;

/**
 * Ranks graph nodes by depth: a node without parents has the base rank, any other one more than
 * its deepest parent. stats collects the ranks of the nodes visited.
 */
public class RankWalker {
    public final int baseRank;
    public final Object graph;
    public final Object filter;
    public final Object listener;
    public final WalkOptions options;
    public final IntSummaryStatistics stats = new IntSummaryStatistics();

    public RankWalker(int baseRank, Object graph, Object filter, Object listener, WalkOptions options) {
        this.baseRank = baseRank;
        this.graph = graph;
        this.filter = filter;
        this.listener = listener;
        this.options = options;
    }

    public void visit(GraphNode node) {
        // Each visit starts with a fresh path, so earlier visits leave no node marked.
        stats.accept(rankOf(node, new HashSet<>()));
    }

    /** A parent already on the path is skipped, so a cycle ends the walk. */
    public int rankOf(GraphNode node, Set<GraphNode> path) {
        int rank = baseRank;
        // A node with no parents, or one already on the path, keeps the base rank.
        if (node.parents != null && path.add(node)) {
            for (GraphNode parent : node.parents) {
                if (!path.contains(parent)) {
                    rank = Math.max(rank, rankOf(parent, path) + 1);
                }
            }
            // Removed on return so the path holds only the current chain. A node reached by two
            // branches is walked again on each one. Example: with base 0, a root parent B ranks 0
            // and its child A ranks 1.
            path.remove(node);
        }
        return rank;
    }
}
