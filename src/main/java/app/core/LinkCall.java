package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A call as the linker sees it: the invoked method, the operand values (the receiver first, when
 * there is one) and the value the call defines.
 */
public class LinkCall {
    public final MethodRef method;
    /** The invoked method; the same as method. */
    public final MethodRef target;
    public final List<StackValue> operands = new ArrayList<>();
    public StackValue resultValue;
    /** Whether the first operand is a receiver. */
    public final boolean hasReceiver;

    public LinkCall(MethodRef method, boolean hasReceiver) {
        this.method = method;
        this.target = method;
        this.hasReceiver = hasReceiver;
    }

    /**
     * Index 0 is the receiver when hasReceiver is set. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public StackValue operand(int index) {
        return operands.get(index);
    }

    /** The receiver of the call; StackValue.NONE for a call without one. */
    public StackValue receiver() {
        // An empty operand list also gives NONE, even when hasReceiver is true.
        return hasReceiver && !operands.isEmpty() ? operands.get(0) : StackValue.NONE;
    }

    /**
     * Returns null until resultValue is set.
     */
    public StackValue result() {
        return resultValue;
    }
}
