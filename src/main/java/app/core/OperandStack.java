package app.core;

import java.util.ArrayList;

/**
 * The types on the operand stack of the method being written, kept in step with the instructions
 * written through the writer: the last entry is the top of the stack.
 */
public class OperandStack {
    /**
     * The three tables PRIMITIVES, WRAPPERS and DESCRIPTORS share one order: index i names the
     * same primitive in each. Reordering one without the others breaks box and the load and store
     * opcodes.
     */
    public static final Key2[] PRIMITIVES = {TypeConstants.BOOLEAN_TYPE, TypeConstants.BYTE_TYPE, TypeConstants.CHAR_TYPE,
            TypeConstants.SHORT_TYPE, TypeConstants.INT_TYPE, TypeConstants.LONG_TYPE, TypeConstants.FLOAT_TYPE,
            TypeConstants.DOUBLE_TYPE};
    public static final Key2[] WRAPPERS = {TypeConstants.BOOLEAN_WRAPPER, TypeConstants.BYTE_WRAPPER, TypeConstants.CHAR_WRAPPER,
            TypeConstants.SHORT_WRAPPER, TypeConstants.INT_WRAPPER, TypeConstants.LONG_WRAPPER, TypeConstants.FLOAT_WRAPPER,
            TypeConstants.DOUBLE_WRAPPER};
    public static final String DESCRIPTORS = "ZBCSIJFD";

    public final CodeWriter writer;
    public final ArrayList<Key2> stack = new ArrayList<>();
    /** The first local slot above every slot loaded or stored so far: where temporaries go. */
    public int nextFreeSlot;

    public OperandStack(CodeWriter writer) {
        this.writer = writer;
    }

    /** Loads the local variable in slot, with the load instruction its type needs. */
    public void load(Key2 type, int slot) {
        // Indices 0 to 4 (boolean, byte, char, short, int) all load as int values. Indices 5 to 7
        // (long, float, double) count up from LLOAD, so a long gives 22, a float 23 and a double
        // 24.
        int index = primitiveIndex(type);
        int opcode;
        if (index < 0) {
            opcode = 25; // ALOAD
        } else if (index <= 4) {
            opcode = 21; // ILOAD
        } else {
            opcode = 22 + index - 5; // LLOAD, FLOAD, DLOAD
        }
        writer.visitVarInsn(opcode, slot);
        stack.add(type);
        // Temporaries must go above every slot in use. Loading a long from slot 3 takes slots 3
        // and 4, so nextFreeSlot becomes at least 5.
        nextFreeSlot = Math.max(nextFreeSlot, slot + width(type));
    }

    /** Records a value of type that code written elsewhere has pushed. */
    public void push(Key2 type) {
        stack.add(type);
    }

    /** Duplicates the top entry: DUP, or DUP2 for a long or double. */
    public void duplicate() {
        // Fails on an empty stack. A long or double fills two stack words, which is why it needs
        // DUP2 rather than DUP.
        Key2 top = stack.get(stack.size() - 1);
        writer.visitInsn(width(top) == 2 ? 92 : 89);
        stack.add(top);
    }

    /**
     * Stores the top entry in a new temporary local and gives its slot; the entry stays counted
     * here until the caller removes it.
     */
    public int storeTemporary() {
        Key2 top = stack.get(stack.size() - 1);
        // Same mapping as load: a long stores with 55, a float with 56 and a double with 57.
        int index = primitiveIndex(top);
        int opcode;
        if (index < 0) {
            opcode = 58; // ASTORE
        } else if (index <= 4) {
            opcode = 54; // ISTORE
        } else {
            opcode = 55 + index - 5; // LSTORE, FSTORE, DSTORE
        }
        // Each temporary gets fresh slots above the last one. Slots are never handed back, so
        // temporaries never overlap.
        int slot = nextFreeSlot;
        writer.visitVarInsn(opcode, slot);
        nextFreeSlot = slot + width(top);
        // The stored entry is not popped here. The caller must call remove or drop, or the stack
        // tracked here will be one too high.
        return slot;
    }

    /** Forgets the top count entries, which code already written has taken off the stack. */
    public void remove(int count) {
        drop(count);
    }

    /** The slots a value of type takes: 2 for long and double, else 1. */
    public static int width(Key2 type) {
        int index = primitiveIndex(type);
        // Index 5 is long and index 7 is double. Every other primitive, and every reference, takes
        // one slot.
        return index == 5 || index == 7 ? 2 : 1;
    }

    /** Forgets the top count entries, which an instruction written elsewhere has taken. */
    public void drop(int count) {
        // Asking for more entries than the stack holds empties it without an error.
        for (int i = 0; i < count && !stack.isEmpty(); i++) {
            stack.remove(stack.size() - 1);
        }
    }

    /** Replaces the top count entries by the one value of type that took their place. */
    public void replace(Key2 type, int count) {
        drop(count);
        stack.add(type);
    }

    /** Boxes a primitive on top of the stack through its wrapper's valueOf; references stay. */
    public void box() {
        // With an empty stack or a reference on top, nothing is written.
        if (stack.isEmpty()) {
            return;
        }
        Key2 top = stack.get(stack.size() - 1);
        int index = primitiveIndex(top);
        if (index < 0) {
            return;
        }
        // The wrapper's dotted name becomes an internal name. An int, for example, gets the
        // descriptor "(I)L" plus that name plus ";".
        String wrapper = WRAPPERS[index].getName().replace('.', '/');
        writer.visitMethodInsn(184, wrapper, "valueOf", "(" + DESCRIPTORS.charAt(index) + ")L" + wrapper + ";", false);
        stack.set(stack.size() - 1, WRAPPERS[index]);
    }

    /** Boxes the operand on top, so that it can be handed to a runtime helper that takes objects. */
    public void pushOperand() {
        box();
    }

    /** Gives the top entry the type of the value an instruction written elsewhere put in its place. */
    public void setType(Key2 type) {
        replace(type, 1);
    }

    /** The current height of the stack, to restore to or check against later. */
    public int mark() {
        return stack.size();
    }

    /**
     * Leaves one boolean above mark: when the code since mark pushed nothing, the given default;
     * else its one value, unboxed by Groovy truth unless it is a boolean already.
     */
    public void restore(int mark, boolean emptyDefault) {
        int size = stack.size();
        // Nothing was pushed since mark, so the default is pushed as a constant.
        if (mark == size) {
            writer.visitInsn(emptyDefault ? 4 : 3); // ICONST_1, ICONST_0
            stack.add(TypeConstants.BOOLEAN_TYPE);
            return;
        }
        // Exactly one value may sit above mark; any other height is an error.
        if (mark != size - 1) {
            throw new IllegalStateException("operand stack contains " + size + " elements, but we expected only " + (mark + 1));
        }
        Key2 top = stack.get(size - 1);
        // A value that is not already a primitive boolean is boxed first, so booleanUnbox always
        // receives an Object. A reference is passed through unchanged.
        if (primitiveIndex(top) != 0) {
            box();
            writer.visitMethodInsn(184, "org/codehaus/groovy/runtime/typehandling/DefaultTypeTransformation",
                    "booleanUnbox", "(Ljava/lang/Object;)Z", false);
        }
        // Because size - 1 == mark, the value's entry is at index mark.
        stack.set(mark, TypeConstants.BOOLEAN_TYPE);
    }

    /** The place of type among the primitive types, or -1 for a reference type. */
    public static int primitiveIndex(Key2 type) {
        if (type == null) {
            return -1;
        }
        for (int i = 0; i < PRIMITIVES.length; i++) {
            // A type matches either by identity or by equal name, so a separate Key2 carrying a
            // primitive's name still counts as that primitive.
            if (PRIMITIVES[i] == type || PRIMITIVES[i].getName().equals(type.getName())) {
                return i;
            }
        }
        return -1;
    }
}
