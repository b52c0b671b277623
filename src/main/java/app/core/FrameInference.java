package app.core;

import java.util.Arrays;

/**
 * The types of the local variables and operand stack at an instruction, as a bytecode writer
 * computes frames: computeFrame simulates one instruction on them, fill merges them into the frame
 * of a successor. A type is an int: one of the constants below, or a class type (REFERENCE or
 * UNINITIALIZED with the type's index in the FrameData). Long and double take two slots, the
 * second TOP.
 */
public class FrameInference {
    public static final int TOP = 0;
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int LONG = 3;
    public static final int DOUBLE = 4;
    public static final int NULL = 5;
    public static final int UNINITIALIZED_THIS = 6;
    /**
     * The kind sits in the top 8 bits and a type index in the low 24: REFERENCE with index 5 is
     * 0x01000005.
     */
    public static final int REFERENCE = 1 << 24;
    public static final int UNINITIALIZED = 2 << 24;
    public static final int KIND_MASK = 0xff << 24;
    public static final int VALUE_MASK = 0xffffff;

    /** The label of the basic block that this frame starts. */
    public final CodeLabel owner;
    /**
     * Grown on demand; only the first localCount entries hold types.
     */
    public int[] locals = new int[4];
    public int[] stack = new int[4];
    /** Unused by the base; a subclass resets it when it takes over another frame's state. */
    public int flags;
    public int localCount;
    public int stackCount;
    public int maxLocals;
    public int maxStack;
    /** The types that constructor calls initialized in this frame. */
    public int[] types = new int[0];

    public FrameInference(CodeLabel owner) {
        this.owner = owner;
    }

    /**
     * The index must fit in the 24 bits of VALUE_MASK, or it spills into the kind bits.
     */
    public static int referenceTo(FrameData data, String internalName) {
        return REFERENCE | data.typeIndex(internalName);
    }

    /** The type of a value of the given field descriptor; TOP for void. */
    public static int typeOf(FrameData data, String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'Z':
            case 'C':
            case 'B':
            case 'S':
            case 'I':
                return INTEGER;
            case 'F':
                return FLOAT;
            case 'J':
                return LONG;
            case 'D':
                return DOUBLE;
            case 'L':
                // Object types lose the L and the ;, so Ljava/lang/String; gives java/lang/String;
                // arrays keep their whole descriptor.
                return referenceTo(data, descriptor.substring(1, descriptor.length() - 1));
            case '[':
                return referenceTo(data, descriptor);
            default:
                return TOP;
        }
    }

    public int getLocal(int index) {
        // Slots never set read as TOP, so a frame with fewer locals counts as unusable there.
        return index < localCount ? locals[index] : TOP;
    }

    public void setLocal(int index, int type) {
        if (index >= locals.length) {
            // index + 2 leaves room for the TOP half of a wide value stored at index.
            locals = Arrays.copyOf(locals, Math.max(index + 2, locals.length * 2));
        }
        if (index >= localCount) {
            // Skipped slots become TOP rather than keeping whatever the array held there before.
            Arrays.fill(locals, localCount, index, TOP);
            localCount = index + 1;
        }
        // Storing a value over the second half of a long or double leaves its first half unusable
        // (a TOP stored there is that second half itself).
        if (type != TOP && index > 0 && (locals[index - 1] == LONG || locals[index - 1] == DOUBLE)) {
            locals[index - 1] = TOP;
        }
        locals[index] = type;
        maxLocals = Math.max(maxLocals, localCount);
    }

    public void setWideLocal(int index, int type) {
        setLocal(index, type);
        if (type == LONG || type == DOUBLE) {
            setLocal(index + 1, TOP);
        }
    }

    public void push(int type) {
        if (stackCount == stack.length) {
            // The + 1 keeps the array growing even from length zero.
            stack = Arrays.copyOf(stack, stack.length * 2 + 1);
        }
        stack[stackCount++] = type;
        maxStack = Math.max(maxStack, stackCount);
    }

    /** Pushes a value of the type, with the TOP half of a long or double. */
    public void pushValue(int type) {
        push(type);
        if (type == LONG || type == DOUBLE) {
            push(TOP);
        }
    }

    public void pushDescriptor(FrameData data, String descriptor) {
        int type = typeOf(data, descriptor);
        // Void gives TOP and pushes nothing, so a void call only pops its arguments.
        if (type != TOP) {
            pushValue(type);
        }
    }

    public int pop() {
        if (stackCount == 0) {
            throw new IllegalStateException("Operand stack underflow");
        }
        return stack[--stackCount];
    }

    public void pop(int slots) {
        for (int i = 0; i < slots; i++) {
            pop();
        }
    }

    /** Pops a value of the type with its TOP half, and returns the type. */
    public int popValue(boolean wide) {
        // The TOP half lies above the value, so it comes off first.
        if (wide) {
            pop();
        }
        return pop();
    }

    /** Pops the arguments of a method descriptor. */
    public void popArguments(String descriptor) {
        // For "(IJ[JLjava/lang/String;)V" this pops 1 + 2 + 1 + 1 = 5 slots; only counts matter,
        // not order.
        int i = 1;
        while (descriptor.charAt(i) != ')') {
            char c = descriptor.charAt(i);
            while (c == '[') {
                c = descriptor.charAt(++i);
            }
            // An array of long or double is still a single reference slot.
            boolean array = i > 1 && descriptor.charAt(i - 1) == '[';
            if (c == 'L') {
                i = descriptor.indexOf(';', i);
            }
            pop(!array && (c == 'J' || c == 'D') ? 2 : 1);
            i++;
        }
    }

    /** Replaces every occurrence of the uninitialized type by the initialized one. */
    public void initialize(int uninitialized, int initialized) {
        for (int i = 0; i < localCount; i++) {
            if (locals[i] == uninitialized) {
                locals[i] = initialized;
            }
        }
        for (int i = 0; i < stackCount; i++) {
            if (stack[i] == uninitialized) {
                stack[i] = initialized;
            }
        }
        // Keeps a record of every type a constructor call initialized in this frame.
        types = Arrays.copyOf(types, types.length + 1);
        types[types.length - 1] = initialized;
    }

    /**
     * Simulates one instruction: opcode with its int operand (a local index, a constant, a
     * newarray element code or a dimension count) and its symbol operand, whose value data holds
     * (a constant's descriptor, a class name, "owner.name:descriptor" of a field, "owner.name" with
     * the descriptor of a method).
     */
    public void computeFrame(int opcode, int arg, FrameContext symbol, FrameData data) {
        String value = data.valueOf(symbol);
        int t1;
        int t2;
        int t3;
        int t4;
        switch (opcode) {
            // nop, goto, ret, return and goto_w leave the types unchanged.
            case 0: case 167: case 169: case 177: case 200:
                break;
            case 1:
                push(NULL);
                break;
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 16: case 17:
                push(INTEGER);
                break;
            case 9: case 10:
                pushValue(LONG);
                break;
            case 11: case 12: case 13:
                push(FLOAT);
                break;
            case 14: case 15:
                pushValue(DOUBLE);
                break;
            // ldc, ldc_w and ldc2_w take their type from the constant's descriptor.
            case 18: case 19: case 20:
                pushDescriptor(data, value);
                break;
            case 21: case 23: case 25:
                push(getLocal(arg));
                break;
            case 22: case 24:
                // lload and dload push the TOP half too; the local's second slot is not read.
                pushValue(getLocal(arg));
                break;
            case 46: case 51: case 52: case 53:
                pop(2);
                push(INTEGER);
                break;
            case 47:
                pop(2);
                pushValue(LONG);
                break;
            case 48:
                pop(2);
                push(FLOAT);
                break;
            case 49:
                pop(2);
                pushValue(DOUBLE);
                break;
            case 50:
                pop();
                t1 = pop();
                // aaload takes the element type from the array's descriptor; any other value, NULL
                // included, gives Object.
                if ((t1 & KIND_MASK) == REFERENCE && data.typeName(t1 & VALUE_MASK).startsWith("[")) {
                    push(typeOf(data, data.typeName(t1 & VALUE_MASK).substring(1)));
                } else {
                    push(referenceTo(data, "java/lang/Object"));
                }
                break;
            case 54: case 56: case 58:
                // Single-slot stores; storing over the second half of a wide value clears its
                // first half in setLocal.
                setLocal(arg, pop());
                break;
            case 55: case 57:
                setWideLocal(arg, popValue(true));
                break;
            case 79: case 81: case 83: case 84: case 85: case 86:
                pop(3);
                break;
            case 80: case 82:
                pop(4);
                break;
            case 87: case 153: case 154: case 155: case 156: case 157: case 158:
            case 170: case 171: case 172: case 174: case 176: case 179: case 191:
            case 194: case 195: case 198: case 199:
                // putstatic pops one or two slots by the field's type; every other instruction
                // here pops one.
                if (opcode == 179) {
                    pop(typeOf(data, value.substring(value.indexOf(':') + 1)) == LONG
                            || typeOf(data, value.substring(value.indexOf(':') + 1)) == DOUBLE ? 2 : 1);
                } else {
                    pop();
                }
                break;
            case 88: case 159: case 160: case 161: case 162: case 163: case 164: case 165: case 166:
            case 173: case 175:
                pop(2);
                break;
            // The dup and swap forms move single slots, so dup2 of a long copies the value along
            // with its TOP half.
            case 89:
                t1 = pop();
                push(t1);
                push(t1);
                break;
            case 90:
                t1 = pop();
                t2 = pop();
                push(t1);
                push(t2);
                push(t1);
                break;
            case 91:
                t1 = pop();
                t2 = pop();
                t3 = pop();
                push(t1);
                push(t3);
                push(t2);
                push(t1);
                break;
            case 92:
                t1 = pop();
                t2 = pop();
                push(t2);
                push(t1);
                push(t2);
                push(t1);
                break;
            case 93:
                t1 = pop();
                t2 = pop();
                t3 = pop();
                push(t2);
                push(t1);
                push(t3);
                push(t2);
                push(t1);
                break;
            case 94:
                t1 = pop();
                t2 = pop();
                t3 = pop();
                t4 = pop();
                push(t2);
                push(t1);
                push(t4);
                push(t3);
                push(t2);
                push(t1);
                break;
            case 95:
                t1 = pop();
                t2 = pop();
                push(t1);
                push(t2);
                break;
            case 132:
                setLocal(arg, INTEGER);
                break;
            case 178:
                pushDescriptor(data, value.substring(value.indexOf(':') + 1));
                break;
            case 180:
                pop();
                pushDescriptor(data, value.substring(value.indexOf(':') + 1));
                break;
            case 181: {
                int type = typeOf(data, value.substring(value.indexOf(':') + 1));
                // putfield pops the value (two slots if it is wide) and then the object.
                pop(type == LONG || type == DOUBLE ? 3 : 2);
                break;
            }
            case 182: case 183: case 184: case 185: case 186: {
                int paren = value.indexOf('(');
                String descriptor = value.substring(paren);
                popArguments(descriptor);
                // invokestatic and invokedynamic have no receiver to pop.
                if (opcode != 184 && opcode != 186) {
                    int receiver = pop();
                    String member = value.substring(0, paren);
                    int dot = member.lastIndexOf('.');
                    if (opcode == 183 && member.substring(dot + 1).equals("<init>")) {
                        String ownerName = member.substring(0, dot);
                        // A this under construction becomes a reference to the constructor's
                        // owner; a value made by new keeps its type index and changes to
                        // REFERENCE.
                        initialize(receiver, receiver == UNINITIALIZED_THIS
                                ? referenceTo(data, ownerName) : REFERENCE | (receiver & VALUE_MASK));
                    }
                }
                pushDescriptor(data, descriptor.substring(descriptor.indexOf(')') + 1));
                break;
            }
            case 187:
                // new pushes its class as uninitialized until its <init> call.
                push(UNINITIALIZED | data.typeIndex(value));
                break;
            case 188: {
                pop();
                // The newarray codes 4 to 11 pick one letter each: 10 picks "I", giving "[I".
                String element = "ZCFDBSIJ".substring(arg - 4, arg - 3);
                push(referenceTo(data, "[" + element));
                break;
            }
            case 189:
                pop();
                push(referenceTo(data, "[" + (value.startsWith("[") ? value : "L" + value + ";")));
                break;
            case 190: case 193:
                pop();
                push(INTEGER);
                break;
            case 192:
                pop();
                push(referenceTo(data, value));
                break;
            case 197:
                // multianewarray pops one count per dimension; value is already the whole array
                // descriptor.
                pop(arg);
                push(referenceTo(data, value));
                break;
            case 168: case 201:
                throw new IllegalArgumentException("JSR/RET are not supported with frame computation");
            default:
                computeArithmetic(opcode);
                break;
        }
    }

    // The arithmetic, shift, logic, conversion and comparison instructions (96 to 152).
    private void computeArithmetic(int opcode) {
        if (opcode >= 96 && opcode <= 115) {
            // The four types repeat in order I, L, F, D: 99 gives (99 - 96) % 4 = 3, which is
            // DOUBLE.
            int type = (opcode - 96) % 4;
            boolean wide = type == 1 || type == 3;
            popValue(wide);
            popValue(wide);
            pushValue(new int[] {INTEGER, LONG, FLOAT, DOUBLE}[type]);
        } else if (opcode >= 116 && opcode <= 119) {
            int type = new int[] {INTEGER, LONG, FLOAT, DOUBLE}[opcode - 116];
            popValue(type == LONG || type == DOUBLE);
            pushValue(type);
        } else if (opcode >= 120 && opcode <= 125) {
            // A shift pops its int count first and then the value; even opcodes shift an int and
            // odd ones a long.
            boolean wide = (opcode - 120) % 2 == 1;
            pop();
            popValue(wide);
            pushValue(wide ? LONG : INTEGER);
        } else if (opcode >= 126 && opcode <= 131) {
            boolean wide = (opcode - 126) % 2 == 1;
            popValue(wide);
            popValue(wide);
            pushValue(wide ? LONG : INTEGER);
        } else if (opcode >= 133 && opcode <= 147) {
            // from-type, to-type pairs of i2l ... i2s
            int[] from = {INTEGER, INTEGER, INTEGER, LONG, LONG, LONG, FLOAT, FLOAT, FLOAT, DOUBLE, DOUBLE, DOUBLE, INTEGER, INTEGER, INTEGER};
            int[] to = {LONG, FLOAT, DOUBLE, INTEGER, FLOAT, DOUBLE, INTEGER, LONG, DOUBLE, INTEGER, LONG, FLOAT, INTEGER, INTEGER, INTEGER};
            popValue(from[opcode - 133] == LONG || from[opcode - 133] == DOUBLE);
            pushValue(to[opcode - 133]);
        } else if (opcode >= 148 && opcode <= 152) {
            // lcmp, dcmpl and dcmpg compare wide values; fcmpl and fcmpg do not.
            boolean wide = opcode == 148 || opcode >= 151;
            popValue(wide);
            popValue(wide);
            push(INTEGER);
        } else {
            throw new IllegalArgumentException("Invalid opcode " + opcode);
        }
    }

    /** The type both a and b are: equal types stay, null joins any reference, other references meet at Object. */
    public static int merge(FrameData data, int a, int b) {
        if (a == b) {
            return a;
        }
        if (a == NULL && (b & KIND_MASK) == REFERENCE) {
            return b;
        }
        if (b == NULL && (a & KIND_MASK) == REFERENCE) {
            return a;
        }
        if ((a & KIND_MASK) == REFERENCE && (b & KIND_MASK) == REFERENCE) {
            // No class hierarchy is consulted, so two different classes meet at Object rather than
            // at a common superclass.
            return referenceTo(data, "java/lang/Object");
        }
        // Differing primitives, or an uninitialized type met with anything else, become unusable.
        return TOP;
    }

    /**
     * Merges this frame's types into dst, the frame of a successor; for an exception handler
     * (catchTypeIndex > 0, the caught type's index in data plus one) the stack holds only the
     * caught exception. Returns whether dst changed; a dst that had no types takes these.
     */
    public boolean fill(FrameData data, FrameInference dst, int catchTypeIndex) {
        boolean changed = false;
        // A frame that was never written takes the incoming types as they are instead of merging
        // with them.
        boolean empty = dst.localCount == 0 && dst.stackCount == 0 && dst.maxLocals == 0 && dst.maxStack == 0;
        for (int i = 0; i < Math.max(localCount, dst.localCount); i++) {
            int type = empty ? getLocal(i) : merge(data, dst.getLocal(i), getLocal(i));
            if (i >= dst.localCount || dst.locals[i] != type) {
                dst.setLocal(i, type);
                changed = true;
            }
        }
        // A handler's stack holds only the caught type, whatever this frame's stack holds; the
        // index is stored plus one, so 0 means no handler.
        int[] incoming = catchTypeIndex > 0 ? new int[] {REFERENCE | (catchTypeIndex - 1)} : Arrays.copyOf(stack, stackCount);
        if (empty) {
            dst.stackCount = 0;
            for (int type : incoming) {
                dst.push(type);
            }
            // An empty dst that gets no locals and no stack entries reports no change.
            changed |= incoming.length > 0;
        } else {
            // Two paths that arrive with different stack heights cannot be merged.
            if (dst.stackCount != incoming.length) {
                throw new IllegalStateException("Inconsistent stack heights " + dst.stackCount + " and " + incoming.length);
            }
            for (int i = 0; i < incoming.length; i++) {
                int type = merge(data, dst.stack[i], incoming[i]);
                if (dst.stack[i] != type) {
                    dst.stack[i] = type;
                    changed = true;
                }
            }
        }
        dst.maxLocals = Math.max(dst.maxLocals, maxLocals);
        dst.maxStack = Math.max(dst.maxStack, maxStack);
        return changed;
    }
}
