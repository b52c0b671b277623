package app.core;

import java.util.ArrayList;
import java.util.List;

/** A phi of a basic block: one incoming value per predecessor, in predecessor order. */
public class PhiNode {
    public final Block block;
    /**
     * Operand i belongs to the block's predecessor i.
     */
    public final List<Value> operands = new ArrayList<>();

    public PhiNode(Block block) {
        this.block = block;
    }
}
