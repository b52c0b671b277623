package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The state of the locals and the operand stack while a method's class-file code is turned into
 * register code: each local register holds a slot, and the stack slots take the registers after
 * the locals.
 */
public class Local {
    public final Map<Integer, Slot> locals = new HashMap<>();
    public final ArrayDeque<Slot> stack = new ArrayDeque<>();
    /** The first register after the locals: the bottom of the stack. */
    public final int stackBase;

    public Local(int stackBase) {
        this.stackBase = stackBase;
    }

    /** The slot that the local register holds; a register not written yet gives an empty slot. */
    public Slot read(int register) {
        Slot slot = locals.get(register);
        if (slot == null) {
            slot = new Slot(register, null);
            locals.put(register, slot);
        }
        return slot;
    }

    /** Pushes a new stack slot for a value of the given type, and gives it. */
    public Slot push(FrameKind type) {
        Slot pushed = new Slot(stackBase + stack.size(), null);
        pushed.type = type;
        stack.push(pushed);
        return pushed;
    }

    /** Takes the top stack slot off. */
    public Slot pop() {
        return stack.pop();
    }

    /** Pushes a new stack slot holding what from holds, and gives it. */
    public Slot define(Slot from) {
        Slot pushed = new Slot(stackBase + stack.size(), from.definition);
        pushed.type = from.type;
        stack.push(pushed);
        return pushed;
    }
}
