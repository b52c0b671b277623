package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The code that a pass works on, with the node that holds it: its blocks, entry block first, the
 * counters that number new blocks and instructions, and the method's arguments and flags.
 */
public class ActionOwner {
    public Node3 node;
    public final LinkedList<Block> blocks = new LinkedList<>();
    public final Counter blockIds = new Counter();
    public final Counter insnIds = new Counter();
    public final Counter valueIds = new Counter();
    // The argument values of the method, the receiver first when it has one.
    public final List<StackValue> arguments = new ArrayList<>();
    public AccessFlags accessFlags;
    public TypeTable typeTable;

    // The entry block.
    public Block block() {
        return blocks.getFirst();
    }

    // The entry block, where the passes that insert at the start of the code begin.
    public Block code() {
        return block();
    }

    public List<StackValue> params() {
        return arguments;
    }

    public AccessFlags modifiers() {
        return accessFlags;
    }

    /** A new value of the given type, numbered after the values made so far. */
    public StepRef resolve(Object position, TypeResult type) {
        return new StepRef(valueIds.next(), type, position);
    }

    /** A new constant null, in a new value of this code; the caller puts it in place. */
    public Expr createConstNull() {
        return new LongConstant(new StackValue(valueIds.next(), ConstNullType.INSTANCE, null), 0L);
    }
}
