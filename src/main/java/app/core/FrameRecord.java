package app.core;

import java.util.List;

/** Class-file code of a method: its holder, the stack and locals it needs, and its instructions. */
public class FrameRecord extends MethodCode {
    public final AccessKind holder;
    public final int maxStack;
    public final int maxLocals;
    public final List<AbstractInsn2> instructions;

    public FrameRecord(AccessKind holder, int maxStack, int maxLocals, List<AbstractInsn2> instructions) {
        this.holder = holder;
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        // The list is kept as given, so later changes to it show up here and in toString.
        this.instructions = instructions;
    }

    @Override
    public String toString() {
        return "code of " + holder + " (stack " + maxStack + ", locals " + maxLocals + "): " + instructions;
    }
}
