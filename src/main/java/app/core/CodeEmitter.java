package app.core;

import java.util.Collections;

/**
 * The operand stack as the expression emitters drive it: casts of the top value, duplicating,
 * swapping, loading locals and accounting for values that written instructions took or left.
 */
public class CodeEmitter extends OperandStack {
    /**
     * Internal name, with slashes, as method instructions take it.
     */
    public static final String UNBOX_OWNER = "org/codehaus/groovy/runtime/typehandling/DefaultTypeTransformation";

    public CodeEmitter(CodeWriter writer) {
        super(writer);
    }

    /**
     * Makes the top value one of type: primitives are widened or narrowed, boxed or unboxed,
     * references get a checked cast. The emitters pass coerce false; a reference is cast the same
     * way either way.
     */
    public void emit(Key2 type, boolean coerce) {
        // Empty stack or null type: nothing is written and the stack is left unchanged.
        if (stack.isEmpty() || type == null) {
            return;
        }
        Key2 top = stack.get(stack.size() - 1);
        // The same name counts as the same type, even for distinct Key2 objects.
        if (top == type || top.getName().equals(type.getName())) {
            return;
        }
        // A negative index means a reference type.
        int from = primitiveIndex(top);
        int to = primitiveIndex(type);
        if (to >= 0) {
            if (from < 0) {
                String name = type.getName();
                // 184 is INVOKESTATIC; the unbox method takes an Object and is named after the
                // target type.
                writer.visitMethodInsn(184, UNBOX_OWNER, name + "Unbox", "(Ljava/lang/Object;)" + DESCRIPTORS.charAt(to), false);
            } else {
                convertPrimitive(from, to);
            }
        } else {
            if (from >= 0) {
                // A primitive is boxed first, then cast like any reference.
                box();
            }
            // Every reference already is an Object, so no CHECKCAST is needed.
            if (!type.getName().equals("java.lang.Object")) {
                String internal = type.getName().replace('.', '/');
                writer.visitTypeInsn(192, internal); // CHECKCAST
            }
        }
        // The top entry becomes type whatever was written.
        stack.set(stack.size() - 1, type);
    }

    /** Writes the conversion between two primitive kinds (indices into PRIMITIVES). */
    public void convertPrimitive(int from, int to) {
        int src = stackKind(from);
        int dst = stackKind(to);
        if (src != dst) {
            // I=0, J=1, F=2, D=3: I2L is 133, then I2F, I2D, L2I ... D2F in that order.
            int[][] ops = {{0, 133, 134, 135}, {136, 0, 137, 138}, {139, 140, 0, 141}, {142, 143, 144, 0}};
            writer.visitInsn(ops[src][dst]);
        }
        // Narrowing to byte, char or short goes through int, so after L2I, for example, an I2B can
        // follow.
        if (dst == 0) {
            if (to == 1 && from != 1) {
                writer.visitInsn(145); // I2B
            } else if (to == 2 && from != 2) {
                writer.visitInsn(146); // I2C
            } else if (to == 3 && from != 3 && from != 1) {
                writer.visitInsn(147); // I2S
            }
        }
    }

    /** 0 for the int-like kinds, 1 long, 2 float, 3 double. */
    public static int stackKind(int primitive) {
        // Indices below 5 give 0; 5, 6 and 7 give 1, 2 and 3.
        return primitive < 5 ? 0 : primitive - 4;
    }

    public static boolean isWide(Key2 type) {
        int index = primitiveIndex(type);
        // Long and double take two stack slots.
        return index == 5 || index == 7;
    }

    /** Forgets the top count values, which a written instruction has taken. */
    public void emitOp(int count) {
        drop(count);
    }

    /** The top count values were replaced by one of type. */
    public void emitWithArgs(Key2 type, int count) {
        replace(type, count);
    }

    /** The top value was replaced by one of type. */
    public void emitReturn(Key2 type) {
        replace(type, 1);
    }

    /** Duplicates the top value. */
    public void beginScope() {
        if (stack.isEmpty()) {
            return;
        }
        Key2 top = stack.get(stack.size() - 1);
        // DUP would copy only half of a two-slot value.
        writer.visitInsn(isWide(top) ? 92 : 89); // DUP2 : DUP
        stack.add(top);
    }

    /** Swaps the two top values. */
    public void endScope() {
        int size = stack.size();
        // Fewer than two values: nothing is written.
        if (size < 2) {
            return;
        }
        Key2 top = stack.get(size - 1);
        Key2 below = stack.get(size - 2);
        boolean wideTop = isWide(top);
        boolean wideBelow = isWide(below);
        if (!wideTop && !wideBelow) {
            writer.visitInsn(95); // SWAP
        } else if (wideTop && wideBelow) {
            // DUP2_X2 puts a copy of the top under the other wide value; POP2 drops the top.
            writer.visitInsn(94); // DUP2_X2
            writer.visitInsn(88); // POP2
        } else if (wideTop) {
            // Wide over narrow: the copy goes under the one-slot value, then POP2 drops the top.
            writer.visitInsn(93); // DUP2_X1
            writer.visitInsn(88); // POP2
        } else {
            // Narrow over wide: DUP_X2 copies the top under the two-slot value; POP drops the top.
            writer.visitInsn(91); // DUP_X2
            writer.visitInsn(87); // POP
        }
        // The recorded types follow the swap just written.
        Collections.swap(stack, size - 1, size - 2);
    }

    /** Pushes the local in slot, of type. */
    public void storeLocal(Key2 type, int slot) {
        load(type, slot);
    }

    /** Writes an instruction with an int operand (BIPUSH, SIPUSH, NEWARRAY); the caller accounts for the stack. */
    public void emitIntInsn(int opcode, int operand) {
        // Nothing is pushed or popped here; the caller updates the stack.
        writer.visitIntInsn(opcode, operand);
    }

    /** Writes an instruction with a type operand (NEW, ANEWARRAY, CHECKCAST, INSTANCEOF); the caller accounts for the stack. */
    public void emitTypeInsn(int opcode, String type) {
        writer.visitTypeInsn(opcode, type);
    }
}
