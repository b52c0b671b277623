package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a peephole rule looks: the block whose instructions it reads, the position of the current
 * instruction in them, and the graph that the links it makes are added to.
 */
public class RuleContext {
    public Block block;
    public int position;
    public final LinkGraph graph = new LinkGraph();

    public RuleContext() {
    }

    public RuleContext(Block block, int position) {
        this.block = block;
        this.position = position;
    }

    /** The instruction at the position, or null when the position is outside the block. */
    public Object current() {
        return at(position);
    }

    /** The instruction at index of the block's instructions, or null when there is none. */
    public Object at(int index) {
        // A missing block and an index past either end both give null, so a rule may look at
        // neighbours of the position without its own bounds checks.
        return block == null || index < 0 || index >= block.insns.size() ? null : block.insns.get(index);
    }

    /** The links that rules made, in order. */
    public static class LinkGraph {
        public final List<BlockLink> links = new ArrayList<>();

        /** Adds link just after the given one, or at the end when after is null or not in the graph. */
        public void insert(BlockLink link, BlockLink after) {
            // indexOf compares with equals, so the first link equal to after is the anchor; -1
            // means the link is appended.
            int at = after == null ? -1 : links.indexOf(after);
            links.add(at < 0 ? links.size() : at + 1, link);
        }
    }
}
