package app.core;

import java.util.List;

/**
 * The code of a method as class-file instructions: the class it was written for, its maximum stack
 * and locals, its instructions, try-catch ranges and local variables, how it may be accessed, and
 * the options it was built with, if any.
 */
public class Frame extends MethodCode implements FrameConfig {
    public final TypeRef originalHolder;
    public final int maxStack;
    public final int maxLocals;
    public final ActionMerger instructions;
    public final ActionMerger tryCatchRanges;
    public final ActionMerger localVariables;
    public final Access access;
    public final Object options;

    public Frame(TypeRef originalHolder, int maxStack, int maxLocals, ActionMerger instructions, ActionMerger tryCatchRanges, ActionMerger localVariables, Access access) {
        // Without options, the frame is built with options set to null.
        this(originalHolder, maxStack, maxLocals, instructions, tryCatchRanges, localVariables, access, null);
    }

    public Frame(TypeRef originalHolder, int maxStack, int maxLocals, ActionMerger instructions, ActionMerger tryCatchRanges, ActionMerger localVariables, Access access, Object options) {
        this.originalHolder = originalHolder;
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
        this.instructions = instructions;
        this.tryCatchRanges = tryCatchRanges;
        this.localVariables = localVariables;
        this.access = access;
        this.options = options;
    }

    @Override
    public int getMaxStack() {
        return maxStack;
    }

    @Override
    public int getMaxLocals() {
        return maxLocals;
    }

    /** Nothing to clear: a frame's state is fixed when it is made. */
    public void reset() {
    }

    public List<AbstractInsn2> instructions() {
        // The cast is unchecked: instructions must be a List, and its elements are treated as
        // AbstractInsn2 only when read.
        return (List<AbstractInsn2>) instructions;
    }

    public List<AbstractInsn2> items() {
        return instructions();
    }

    /**
     * Translates the instructions, each at its index: labels, line numbers and frames add nothing,
     * a goto jumps to the index of its label, a return ends the code; the others add their own IR.
     */
    @Override
    protected boolean emitIr(ValueStack builder) {
        // One local state, sized by maxLocals, is shared by all instructions in list order.
        Local state = new Local(maxLocals);
        Resolver7 code = new Resolver7();
        List<AbstractInsn2> list = instructions();
        for (int i = 0; i < list.size(); i++) {
            AbstractInsn2 insn = list.get(i);
            // The position moves before the skip test, so even a skipped instruction advances it
            // to its own index.
            builder.positions.moveTo(i);
            if (insn instanceof ClassContext || insn instanceof LineNumber || insn instanceof FrameState3 || insn instanceof NopInsn) {
                continue;
            }
            if (insn instanceof LabelInsn) {
                // indexOf gives the first position of the target, or -1 when the target is not in
                // the list.
                builder.push(list.indexOf(((LabelInsn) insn).target));
            } else if (insn instanceof ReturnInsn) {
                // A return with no type passes -1. Otherwise the value on top of the state is
                // popped and its register is passed.
                emitReturn(builder, ((ReturnInsn) insn).type == null ? -1 : state.pop().register);
            } else {
                insn.addToFrame(builder, state, code);
            }
        }
        // Every path reaches this line, so the method always reports true.
        return true;
    }
}
