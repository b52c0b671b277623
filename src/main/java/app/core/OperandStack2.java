package app.core;

import java.util.ArrayList;

/**
 * The operand stack of a class-file method while it is read into registers: each stack slot is
 * the register numbered after the locals, at its height on the stack.
 */
public class OperandStack2 {
    public final int localsCount;
    public final ArrayList<AnalyzerInput> stack = new ArrayList<>();
    public final ArrayList<TypeItem> types = new ArrayList<>();

    public OperandStack2(int localsCount) {
        this.localsCount = localsCount;
    }

    /** Takes the top slot off the stack. */
    public AnalyzerInput pop() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("Pop from an empty operand stack");
        }
        // types and stack always grow and shrink together, so each index in one matches the same
        // index in the other.
        types.remove(types.size() - 1);
        return stack.remove(stack.size() - 1);
    }

    /** Puts a slot of type on top of the stack and gives it. */
    public AnalyzerInput push(TypeItem type) {
        AnalyzerInput slot = new AnalyzerInput();
        // Registers after the locals are numbered by stack height. With 3 locals, the first push
        // gets register 3 and the next gets 4.
        slot.register = localsCount + stack.size();
        stack.add(slot);
        types.add(type);
        return slot;
    }
}
