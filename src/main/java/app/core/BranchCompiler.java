package app.core;

/**
 * Writes the bytecode of binary operations on one operand type. Each write method takes the
 * operation's token and a simulate flag: with simulate set it only answers whether it handles the
 * operation; otherwise it emits the instructions and replaces the two operands on the stack with
 * the result. Subclasses give the opcodes and result types of their type.
 */
public abstract class BranchCompiler {
    // Jumps that skip "push 1" for ==, !=, ===, !==, <, <=, >, >= (tokens 120 to 127).
    public static final int[] stdCompareCodes = {153, 154, 153, 154, 156, 157, 158, 155};
    public final ExprHelper context;
    public HandleRef arraySet;
    public HandleRef arrayGet;

    public BranchCompiler(ExprHelper context, HandleRef arraySet, HandleRef arrayGet) {
        this.context = context;
        this.arraySet = arraySet;
        this.arrayGet = arrayGet;
    }

    // The compare instruction of the type, or -1 when the int compare jumps are used directly.
    public abstract int getIntConstant();

    // Duplicates the two operands.
    public abstract void writeHeader(CodeWriter code);

    // Drops the two operands.
    public abstract void emitInit(CodeWriter code);

    public abstract Key2 getReturnType();

    public abstract Key2 getTypeValue();

    // Opcode of +, -, *, /, /, % by index.
    public abstract int getIndexValue(int index);

    // Opcode of &, |, ^ by index.
    public abstract int encodeIndex(int index);

    // Opcode of <<, >>, >>> by index.
    public abstract int decodeIndex(int index);

    // Adds one to the value on the stack.
    public abstract void emitFalse(CodeWriter code);

    // Subtracts one from the value on the stack.
    public abstract void emitTrue(CodeWriter code);

    /**
     * Division (token 203) is written only when a subclass returns true here.
     */
    public boolean isSupported() {
        return false;
    }

    public boolean handleRange120(int operation, boolean simulate) {
        // Token 120 maps to index 0 of stdCompareCodes. For example, token 124 (<) uses 156.
        int index = operation - 120;
        if (index < 0 || index > 7) {
            return false;
        }
        if (!simulate) {
            CodeWriter code = context.getCodeWriter();
            // The type's compare instruction comes first, so the jump tests its int result.
            code.emitInsn(getIntConstant());
            CodeLabel pushZero = new CodeLabel();
            code.emitJump(stdCompareCodes[index], pushZero);
            code.emitInsn(4);
            CodeLabel end = new CodeLabel();
            code.emitJump(167, end);
            // Both paths leave exactly one value, so the stack height is the same at end.
            code.placeLabel(pushZero);
            code.emitInsn(3);
            code.placeLabel(end);
            // The emitter's model drops the two operands and records one boolean, which matches
            // the stack after end.
            context.getEmitter().replace(TypeConstants.BOOLEAN_TYPE, 2);
        }
        return true;
    }

    // <=> (token 128): -1, 0 or 1.
    public boolean handleLoopPattern(int operation, boolean simulate) {
        if (operation != 128) {
            return false;
        }
        if (!simulate) {
            CodeWriter code = context.getCodeWriter();
            // The operands are duplicated because two compares run and each consumes a pair.
            writeHeader(code);
            CodeLabel notLess = new CodeLabel();
            code.emitInsn(getIntConstant());
            code.emitJump(156, notLess);
            // On the less-than path the second pair is still on the stack and must be dropped
            // before the result is pushed.
            emitInit(code);
            code.emitInsn(2);
            CodeLabel end = new CodeLabel();
            code.emitJump(167, end);
            code.placeLabel(notLess);
            CodeLabel greater = new CodeLabel();
            // The second compare uses the pair that writeHeader kept.
            code.emitInsn(getIntConstant());
            code.emitJump(154, greater);
            code.emitInsn(3);
            code.emitJump(167, end);
            code.placeLabel(greater);
            code.emitInsn(4);
            code.placeLabel(end);
            // The result is an int, not a boolean.
            context.getEmitter().replace(TypeConstants.INT_TYPE, 2);
        }
        return true;
    }

    // +, -, *, %, ** ... (tokens 200 to 205, without / at 203).
    public boolean handleStdOperators(int operation, boolean simulate) {
        // For example, token 202 gives index 2, the third opcode from getIndexValue.
        int index = operation - 200;
        // Index 3 is division, which is left to handleOptional so that a type can refuse it.
        if (index < 0 || index > 5 || index == 3) {
            return false;
        }
        if (!simulate) {
            context.getCodeWriter().emitInsn(getIndexValue(index));
            context.getEmitter().replace(getReturnType(), 2);
        }
        return true;
    }

    // / (token 203), only for types that support it.
    public boolean handleOptional(boolean simulate) {
        if (!isSupported()) {
            return false;
        }
        if (!simulate) {
            // The result type comes from getTypeValue, which may differ from the type of the other
            // arithmetic.
            context.getCodeWriter().emitInsn(getIndexValue(3));
            context.getEmitter().replace(getTypeValue(), 2);
        }
        return true;
    }

    // &, |, ^ (tokens 340 to 342).
    public boolean handleBitwise(int operation, boolean simulate) {
        int index = operation - 340;
        if (index < 0 || index > 2) {
            return false;
        }
        if (!simulate) {
            context.getCodeWriter().emitInsn(encodeIndex(index));
            context.getEmitter().replace(getReturnType(), 2);
        }
        return true;
    }

    // <<, >>, >>> (tokens 280 to 282).
    public boolean handleShift(int operation, boolean simulate) {
        int index = operation - 280;
        if (index < 0 || index > 2) {
            return false;
        }
        if (!simulate) {
            context.getCodeWriter().emitInsn(decodeIndex(index));
            context.getEmitter().replace(getReturnType(), 2);
        }
        return true;
    }

    public boolean dispatchRange(int operation, boolean simulate) {
        // The first handler that accepts wins. The token ranges do not overlap, and division,
        // subscript and ++/-- are not dispatched here.
        return handleRange120(operation, simulate) || handleLoopPattern(operation, simulate)
                || handleStdOperators(operation, simulate) || handleBitwise(operation, simulate)
                || handleShift(operation, simulate);
    }

    public Key2 getDefaultType() {
        return getReturnType();
    }

    // Array element read (token 30, the subscript).
    public boolean handleSpecial30(int operation, boolean simulate) {
        // Accepts token 30 only; the getter handle writes the element read.
        if (operation != 30) {
            return false;
        }
        if (!simulate) {
            arrayGet.call(context.getCodeWriter());
        }
        return true;
    }

    // Array element write.
    public boolean handleDefault(boolean simulate) {
        // Takes no token and always answers true, so the caller alone decides that a write is
        // wanted.
        if (!simulate) {
            arraySet.call(context.getCodeWriter());
        }
        return true;
    }

    // ++ (token 250) and -- (token 260).
    public boolean handleTwoWay(int operation, boolean simulate) {
        if (operation != 250 && operation != 260) {
            return false;
        }
        if (!simulate) {
            CodeWriter code = context.getCodeWriter();
            // No replace call follows, because one value goes in and one value of the same type
            // comes out.
            if (operation == 250) {
                emitFalse(code);
            } else {
                emitTrue(code);
            }
        }
        return true;
    }
}
