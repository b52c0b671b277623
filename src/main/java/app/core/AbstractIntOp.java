/*
 * Lowers a binary int or long arithmetic operation to stack form or to one of three register
 * forms, and folds it when both operands are known constants. Subclasses supply the opcode, an
 * encoder for each register form and the fold operations, and this class decides which form is
 * used. emitRegisters allocates registers for the left operand and the result. It then takes the
 * two-address form when isTwoAddress says so, the three-register form when the right operand needs
 * a register, and otherwise a literal form. fitsInline accepts only INT values, so LONG operations
 * never reach the literal forms.
 */
package app.core;

import java.util.function.Function;

public abstract class AbstractIntOp extends BinaryOp {

    public AbstractIntOp(NumericKind midp, StepRef src0, StepRef src1, StepRef dest) {
        super(midp, src0, src1, dest);
    }

    @Override
    public final boolean needsRegister(StepRef src) {
        // The left operand always takes a register, since every register form reads it from one,
        // while the right operand takes one only when it cannot be inlined. A StepRef used as both
        // operands is the left one here and so always gets a register.
        if (src == leftOperand()) return true;
        return !fitsInline(src);
    }

    @Override
    public final AbstractIntOp asIntOp() {
        return this;
    }

    @Override
    public final void emitStack(final StackBuilder visitor) {
        visitor.add(new StackOpInstruction(operand(), numericType), this);
    }

    @Override
    public final void emitRegisters(DexBuilder visitor) {
        StepRef src0 = leftOperand();
        int reg0 = visitor.allocate(number, src0);
        StepRef src1 = outValue;
        int reg1 = visitor.allocate(number, src1);
        ArithmeticOperation fop;
        // In the two-address form the result register is also the first operand. When the left
        // operand already sits in the result register, the right operand's register becomes the
        // second argument, so the same register is not passed twice.
        if (isTwoAddress(visitor.registers)) {
            StepRef src2 = rightOperand();
            int reg2 = visitor.allocate(number, src2);
            if (reg0 == reg1) reg0 = reg2;
            switch (numericType) {
                case INT:
                    fop = intOp2Addr(reg1, reg0);
                    break;
                case LONG:
                    fop = longOp2Addr(reg1, reg0);
                    break;
                default:
                    throw new UnsupportedException("Unexpected type " + numericType);
            }
        } else if (needsRegister(rightOperand())) {
            StepRef src2 = rightOperand();
            int reg2 = visitor.allocate(number, src2);
            switch (numericType) {
                case INT:
                    fop = intOp(reg1, reg0, reg2);
                    break;
                case LONG:
                    fop = longOp(reg1, reg0, reg2);
                    break;
                default:
                    throw new UnsupportedException("Unexpected type " + numericType);
            }
        } else {
            // Reached only when fitsInline held for the right operand, so the type is INT and the
            // value is a constant passing fitsInShort. Constants that also pass fitsInByte take
            // the lit8 encoding.
            LongConstant longConstant = rightOperand().definition().asLongConstant();
            if (longConstant.fitsInByte()) {
                int constValue = (int) longConstant.value;
                fop = intOpLit8(reg1, reg0, constValue);
            } else {
                int constValue = (int) longConstant.value;
                fop = intOpLit16(reg1, reg0, constValue);
            }
        }
        visitor.emit(this, (BaseInstruction) fop);
    }

    @Override
    public final ValueInfo evaluate(
            final Operands moduleFor,
            final Function nodeToPlaceholder) {
        StepRef src1 = leftOperand();
        PlaceholderFunction mapper = (PlaceholderFunction) nodeToPlaceholder;
        ValueInfo project1 = (ValueInfo) mapper.apply(src1);
        ValueInfo project2 = (ValueInfo) mapper.apply(rightOperand());
        if (project1 instanceof AnalysisConstant && project2 instanceof AnalysisConstant) {
            LongConstant longConstant1 = project1.getLineInfo().constant;
            LongConstant longConstant2 = project2.getLineInfo().constant;
            LongConstant intermediateExpression;
            // INT folding truncates both stored long values to int and computes in int arithmetic,
            // so overflow wraps as Java int does; the result becomes a new int-typed value at this
            // instruction's position.
            if (numericType == NumericKind.INT) {
                int result = foldInt((int) longConstant1.value, (int) longConstant2.value);
                intermediateExpression = new LongConstant(moduleFor.newValue(position(), IntTypeElement.INSTANCE), result);
            } else {
                // shift operations take an int shift distance
                long rhsValue = (this instanceof ShiftLeftInt || this instanceof ShrIntInsn || this instanceof UnsignedShiftRightInt)
                    ? (int) longConstant2.value
                    : longConstant2.value;
                // For the three shift subclasses the distance has already been truncated to int,
                // so a stored distance of 4294967299 becomes 3.
                long result = foldLong(longConstant1.value, rhsValue);
                intermediateExpression = new LongConstant(moduleFor.newValue(position(), LongTypeElement.INSTANCE), result);
            }
            return new AnalysisConstant(intermediateExpression);
        }

        // If either operand is not known to be constant, nothing is folded.
        return NonConstantValue.INSTANCE;
    }

    // A constant that fits in 16 bits is written into the instruction itself (the lit8 and lit16
    // forms) instead of taking a register.
    public boolean fitsInline(StepRef value) {
        return numericType == NumericKind.INT
            && value.isConstant() && value.definition().asLongConstant().fitsInShort();
    }

    public abstract Opcode operand();

    /**
     * Encoders receive the result register first: emitRegisters passes the destination's register,
     * then the left operand's register, then the right operand's register or literal.
     */
    public abstract ArithmeticOperation intOp2Addr(int a, int b);

    public abstract ArithmeticOperation longOp2Addr(int a, int b);

    public abstract ArithmeticOperation intOpLit16(int a, int b, int address);

    public abstract ArithmeticOperation intOpLit8(int a, int b, int address);

    public abstract ArithmeticOperation intOp(int a, int b, int address);

    public abstract ArithmeticOperation longOp(int a, int b, int address);

    // The operation on two constants, for folding.
    public abstract int foldInt(int left, int right);

    public abstract long foldLong(long left, long right);

    @Override
    public final boolean isArithmetic() {
        return true;
    }
}
