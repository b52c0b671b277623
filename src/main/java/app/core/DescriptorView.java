package app.core;

import java.util.Collection;

/** The collection views of one descriptor node, read in the given context. */
public abstract class DescriptorView extends CollectionProvider implements ToDescriptor {
    public final Context4 context;
    public final DescriptorNode node;

    public DescriptorView(Context4 context, DescriptorNode node) {
        this.context = context;
        this.node = node;
    }

    /** The node's map entry types, in the order they were declared. */
    @Override
    public Collection sortedNodes() {
        // Returns the map's live key view, not a copy, so later changes to entryMap show through.
        return node.entryMap.keySet();
    }
}
