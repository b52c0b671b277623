/*
 * Supplies the int-specific pieces a BranchCompiler needs. These are the Groovy runtime's
 * intArrayGet and intArraySet handles for array access, four opcode tables read by index, and
 * hooks that emit fixed instruction sequences. The two handle methods claim an operator by
 * returning true; unless the tail is negated, they write a branching sequence that leaves one int
 * or boolean result. An operator they do not cover makes them return false.
 */
package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

public class IntArrayIntrinsic extends BranchCompiler {
    public static final HandleRef intArrayGetHandle = HandleRef.of(BytecodeInterface8.class, "intArrayGet");
    public static final HandleRef intArraySetHandle = HandleRef.of(BytecodeInterface8.class, "intArraySet");
    /**
     * Indexed by operator minus 120, so operators 120 to 127 map onto its eight entries. Entries 0
     * and 2 hold the same opcode, as do 1 and 3, so operators 120 and 122 emit the same jump.
     */
    public static final int[] compareJumpOpcodes = {
            159,
            160,
            159,
            160,
            162,
            163,
            164,
            161
    };
    /**
     * Read by getIndexValue; entries 3 and 4 hold the same opcode.
     */
    public static final int[] arithmeticOpcodes = {
            96,
            100,
            104,
            108,
            108,
            112
    };
    /**
     * Read by encodeIndex, while shiftOpcodes is read by decodeIndex. An index past either table's
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] logicalOpcodes = {
            128,
            126,
            130
    };
    public static final int[] shiftOpcodes = {
            120,
            122,
            124
    };

    public IntArrayIntrinsic(ExprHelper context) {
        super(context, intArraySetHandle, intArrayGetHandle);
    }

    @Override
    public boolean handleLoopPattern(int operator, boolean logicalTailNegated) {
        // Operator 128 is the only one handled. With a negated tail it still returns true but
        // emits nothing.
        if (operator != 128) {
            return false;
        }
        if (!logicalTailNegated) {
            // Three-way comparison of two ints, leaving -1, 0 or 1 on the stack
            CodeWriter code = context.getCodeWriter();
            code.emitInsn(92);
            // Three exits each push one constant and meet at label2: the fall-through after the
            // first jump, the fall-through after the second jump, and label3.
            CodeLabel label1 = new CodeLabel();
            code.emitJump(162, label1);
            code.emitInsn(88);
            code.emitInsn(2);
            CodeLabel label2 = new CodeLabel();
            code.emitJump(167, label2);
            code.placeLabel(label1);
            CodeLabel label3 = new CodeLabel();
            code.emitJump(160, label3);
            code.emitInsn(3);
            code.emitJump(167, label2);
            code.placeLabel(label3);
            code.emitInsn(4);
            code.placeLabel(label2);
            OperandStack emitter = context.getEmitter();
            emitter.replace(TypeConstants.INT_TYPE, 2);
        }
        return true;
    }

    @Override
    public boolean handleRange120(int operator, boolean logicalTailNegated) {
        // For example, operator 124 gives index 4 and the fifth compareJumpOpcodes entry.
        // Operators below 120 or above 127 return false.
        int opcodeIndex = operator - 120;
        if (opcodeIndex < 0 || opcodeIndex > 7) {
            return false;
        }
        if (!logicalTailNegated) {
            CodeWriter code = context.getCodeWriter();
            OperandStack emitter = context.getEmitter();
            int opcode = compareJumpOpcodes[opcodeIndex];
            CodeLabel label1 = new CodeLabel();
            // A taken jump lands at label1, where emitInsn(3) is written. The fall-through gets
            // emitInsn(4) and then jumps over it to label2.
            code.emitJump(opcode, label1);
            code.emitInsn(4);
            CodeLabel label2 = new CodeLabel();
            code.emitJump(167, label2);
            code.placeLabel(label1);
            code.emitInsn(3);
            code.placeLabel(label2);
            emitter.replace(TypeConstants.BOOLEAN_TYPE, 2);
        }
        return true;
    }

    /**
     * Lets a caller supply other get and set handles while keeping the int opcode tables.
     */
    public IntArrayIntrinsic(ExprHelper context, HandleRef setHandle, HandleRef getHandle) {
        super(context, setHandle, getHandle);
    }

    @Override
    public void writeHeader(CodeWriter code) {
        // Same instruction that opens the three-way comparison in handleLoopPattern.
        code.emitInsn(92);
    }

    @Override
    public int encodeIndex(int index) {
        return logicalOpcodes[index];
    }

    @Override
    public int getIntConstant() {
        return -1;
    }

    @Override
    public Key2 getTypeValue() {
        return TypeConstants.INT_TYPE;
    }

    @Override
    public Key2 getReturnType() {
        return TypeConstants.INT_TYPE;
    }

    @Override
    public int decodeIndex(int index) {
        return shiftOpcodes[index];
    }

    @Override
    public int getIndexValue(int index) {
        return arithmeticOpcodes[index];
    }

    @Override
    public void emitInit(CodeWriter code) {
        // Same instruction the three-way comparison writes on its first fall-through path.
        code.emitInsn(88);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void emitTrue(CodeWriter code) {
        // Follows emitInsn(4) with the opcode at arithmeticOpcodes[1]; emitFalse uses
        // arithmeticOpcodes[0] instead.
        code.emitInsn(4);
        code.emitInsn(100);
    }

    @Override
    public void emitFalse(CodeWriter code) {
        code.emitInsn(4);
        code.emitInsn(96);
    }
}
