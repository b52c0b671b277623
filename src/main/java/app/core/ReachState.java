/*
 * Holds reachability state for one graph: a visited flag per index and the list of steps seen so
 * far. The copy constructor clones both, so copies change independently. merge folds another state
 * in and reports whether anything was added.
 */
package app.core;

import java.util.ArrayList;

public final class ReachState {

    public final MetadataNode graph;
    public final boolean visited[];
    public final ArrayList<Step> steps;

    public ReachState(final MetadataNode graph, final int pc, final Step step) {
        this.graph = graph;
        // One flag for each index below pc, all starting false.
        this.visited = new boolean[pc];
        this.steps = new ArrayList<>();
        this.steps.add(step);
    }

    public ReachState(final ReachState previousState) {
        graph = previousState.graph;
        visited = previousState.visited.clone();
        steps = new ArrayList<>(previousState.steps);
    }

    public final boolean merge(final ReachState incomingState)  {
        boolean changed = false;
        // Loops over this state's length, so the incoming state needs at least as many flags.
        for(int i = 0;i<visited.length;++i)
        {
            final boolean fromSrc = incomingState.visited[i];
            final boolean fromDest = visited[i];
            if(fromSrc&& !fromDest)
            {
                visited[i] = true;
                changed = true;
            }
        }
        // Graphs are compared by identity, so steps from a different graph object are never
        // merged.
        if (incomingState.graph==graph)
        {
            for(int i=0;i<incomingState.steps.size();++i)
            {
                final Step step = incomingState.steps.get(i);
                // contains uses equals, so a step equal to one already present is not added again.
                if(!steps.contains(step)) {
                    steps.add(step);
                    changed = true;
                }
            }
        }
        return changed;
    }

}
