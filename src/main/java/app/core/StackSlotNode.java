package app.core;

import java.util.List;

/** An expression that reads a slot of the stack; its operands are its inputs. */
public class StackSlotNode extends Expr {
    /**
     * Returns inputs itself, so changing the list changes the node.
     */
    public List operands() {
        return inputs;
    }

    @Override
    public StackSlotNode asStackSlot() {
        return this;
    }
}
