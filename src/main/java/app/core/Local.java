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
    /**
     * Stack slots take registers above stackBase, one per slot, so registers follow stack depth.
     */
    public final ArrayDeque<Slot> stack = new ArrayDeque<>();
    /** The first register after the locals: the bottom of the stack. */
    public final int stackBase;
    /** The types of the locals written so far, as a chain of writes or a whole frame; null before any. */
    public SlotBase slot;

    public Local(int stackBase) {
        this.stackBase = stackBase;
    }

    /** The slot that the local register holds; a register not written yet gives an empty slot. */
    public Slot read(int register) {
        Slot slot = locals.get(register);
        // A first read creates and stores the slot, so later reads of the register give the same
        // object.
        if (slot == null) {
            slot = new Slot(register, null);
            locals.put(register, slot);
        }
        return slot;
    }

    /** Pushes a new stack slot for a value of the given kind, and gives it. */
    public IntConst push(FrameKind type) {
        // The register is stackBase plus the current depth: with stackBase 5 and two slots
        // stacked, the new slot takes register 7.
        IntConst pushed = new IntConst(stackBase + stack.size(), null);
        pushed.type = type;
        stack.push(pushed);
        return pushed;
    }

    /** Pushes a new stack slot for a value of the given dex type, which it keeps, and gives it. */
    public IntConst pushResolved(AccessKind type) {
        IntConst pushed = new IntConst(stackBase + stack.size(), type);
        // A primitive's kind comes from the first letter of its name; any other type counts as an
        // object.
        pushed.type = type.isPrimitive() ? kindOf(type.name.charAt(0)) : FrameKind.OBJECT;
        stack.push(pushed);
        return pushed;
    }

    /**
     * Any letter other than F, J or D gives INT.
     */
    private static FrameKind kindOf(char descriptor) {
        switch (descriptor) {
            case 'F':
                return FrameKind.FLOAT;
            case 'J':
                return FrameKind.LONG;
            case 'D':
                return FrameKind.DOUBLE;
            default:
                return FrameKind.INT;
        }
    }

    /** Takes the top stack slot off. */
    public IntConst pop() {
        // An empty stack throws NoSuchElementException.
        return (IntConst) stack.pop();
    }

    /** Pushes a new stack slot holding what from holds, and gives it. */
    public Slot define(Slot from) {
        // The copy keeps from's definition and type but takes the next stack register. kind is
        // carried over only when from is an IntConst.
        Slot pushed = new IntConst(stackBase + stack.size(), from instanceof IntConst ? ((IntConst) from).kind : null, from.definition);
        pushed.type = from.type;
        stack.push(pushed);
        return pushed;
    }
}
