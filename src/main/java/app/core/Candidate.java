/*
 * Groups a set of graph nodes with the lowest and highest rank that a RankWalker reports for them.
 * Candidates order by max rank, then min rank, then member count, then by their smallest member
 * under NodeComparator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Candidate implements Comparable, ApplyContext {
    public final SearchContext context;
    public int minRank;
    public int maxRank;
    public final Set<GraphNode> members;
    public boolean resolved;
    
    public Candidate(SearchContext context) {
        this.context = context;
        // -1 means no stats yet; this constructor never calls computeStats, so both ranks stay -1
        // until it is called.
        minRank = -1;
        maxRank = -1;
        resolved = false;
        members = new HashSet<>();
    }
    
    public Candidate(SearchContext context, HashSet<GraphNode> members) {
        this.context = context;
        minRank = -1;
        maxRank = -1;
        resolved = false;
        this.members = members;
        // Stats reflect the set at construction; adding members later needs another computeStats
        // call.
        computeStats();
    }
    
    public final void computeStats() {
        // A fresh walker on each call, so the stats cover only the current members.
        RankWalker walker = new RankWalker(0, context.graph, null, null, new WalkOptions());
        for (GraphNode member : members) {
            walker.visit(member);
        }
        minRank = walker.stats.getMin();
        maxRank = walker.stats.getMax();
    }
    
    @Override
    public final int compareTo(Object o) {
        Candidate c = (Candidate) o;
        int diff;
        if (this == c) {
            diff = 0;
        } else if ((diff = maxRank - c.maxRank) == 0) {
            diff = minRank - c.minRank;
            if (diff == 0) {
                if (members.size() != c.members.size()) {
                    // Example: sizes 4 and 2 give 2, so the larger set sorts later.
                    return members.size() - c.members.size();
                }
                // Tie-break on the smallest member of each set.
                final ArrayList<GraphNode> sorted = new ArrayList<>(members);
                Collections.sort(sorted, NodeComparator.INSTANCE);
                final ArrayList<GraphNode> sorted2 = new ArrayList<>(c.members);
                Collections.sort(sorted2, NodeComparator.INSTANCE);
                // Reached only with equal sizes; both sets must be nonempty here, since next() on
                // an empty list throws NoSuchElementException.
                diff = NodeComparator.INSTANCE.compare(sorted.iterator().next(), sorted2.iterator().next());
            }
        }
        return diff;
    }
}
