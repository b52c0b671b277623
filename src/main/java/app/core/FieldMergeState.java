package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the merging of the fields of merged classes works with: the context, the field references
 * taken so far by the merged class (visited), and the graph that records each old field's new one.
 */
public class FieldMergeState {
    public final ActionContext context;
    /**
     * A LinkedHashSet keeps references in the order taken and ignores a reference taken twice.
     */
    public final Set visited = new LinkedHashSet();
    public final DependencyGraph2 graph;

    public FieldMergeState(ActionContext context, DependencyGraph2 graph) {
        this.context = context;
        this.graph = graph;
    }
}
