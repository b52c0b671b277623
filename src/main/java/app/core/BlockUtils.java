package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BlockUtils {
    /** The block a jump at the end of block goes to: its last successor. */
    public static Block successor(Block block) {
        List<Block> successors = block.getSuccessors();
        // Throws IndexOutOfBoundsException for a block with no successors.
        return successors.get(successors.size() - 1);
    }

    /**
     * Follows blocks that only jump on to the block where code goes on; a cycle of such blocks
     * ends where it closes.
     */
    public static Block resolve(Block block) {
        Set<Block> seen = new HashSet<>();
        // seen stops a goto cycle. For example, gotos A to B to A, starting at A, end at A.
        while (block.isRedirect() && seen.add(block)) {
            block = successor(block);
        }
        return block;
    }
}
