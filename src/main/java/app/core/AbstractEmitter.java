package app.core;

import java.util.ListIterator;
import java.util.Set;

/**
 * Emits the code of one switch: the code it sits in, the iterator over the code's blocks that new
 * blocks are added through, the switch, and the set that collects the new blocks holding strings.
 */
public abstract class AbstractEmitter {
    public final ActionOwner actionOwner;
    public final ListIterator<Block> blocks;
    public final TransitionTable graph;
    public final Set<Block> pendingBlocks;
    public final Options options;
    /** Where the switch sits in the source: the instructions made for it take this position. */
    public final Position location;

    public AbstractEmitter(ActionOwner actionOwner, ListIterator<Block> blocks, TransitionTable graph, Set<Block> pendingBlocks, Options options) {
        this.actionOwner = actionOwner;
        this.blocks = blocks;
        this.graph = graph;
        this.pendingBlocks = pendingBlocks;
        this.options = options;
        // Read once from the switch here. A later change to graph.position is not seen.
        this.location = graph.position;
    }

    public abstract void emit();
}
