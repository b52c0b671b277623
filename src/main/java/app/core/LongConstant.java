/*
 * Constant expression with a 64-bit payload whose meaning depends on its kind. Float and double
 * constants are stored as raw bits and read back through asFloat and asDouble. The class provides
 * evaluation, equivalence and range helpers for the payload, and emit picks the most compact dex
 * const instruction for the value and the allocated register.
 */
package app.core;

import java.util.Set;
import java.util.function.Function;

public class LongConstant extends ConstantExpr {
    public final long value;

    public LongConstant(StackValue stackValue, long j) {
        super(stackValue);
        this.value = j;
    }

    /**
     * The copy keeps the value, type and debug info but gets a new StackValue whose id comes from
     * the operands' allocator.
     */
    public static LongConstant copyOf(Operands operands, LongConstant longConstant) {
        StackValue o = new StackValue(operands.allocator.nextId(), longConstant.getType(), longConstant.getDebugInfo());
        return new LongConstant(o, longConstant.value);
    }

    @Override
    public final BaseType inferType(Context4 context4, TypeQuery typeQuery) {
        ClassType defaultType = context4.classes.types.defaultType;
        // The result is ClassType.CONSTANT, whatever the context and query are.
        return ClassType.CONSTANT;
    }

    @Override
    public final int getInputCount() {
        return 0;
    }

    @Override
    public final ValueType resolveType(Context4 context4) {
        return getType();
    }

    @Override
    public final ConstantValue evaluate(Context4 context4, EvalState evalState) {
        return context4.constants.longConstant(this.value);
    }

    @Override
    public final int getMaxRegister() {
        // These are the register bounds the emitted const forms accept: an 8-bit register field,
        // or a 4-bit field for the small form.
        return 255;
    }

    @Override
    public final int getMaxSmallRegister() {
        return 15;
    }

    @Override
    public final void accept(VisitContext visitContext, ExprVisitor exprVisitor) {
        exprVisitor.visitLongConstant(this, visitContext);
    }

    @Override
    public final void collectConstants(ValueCollector valueCollector) {
        // A reference-kind constant is recorded as RefConstValue(1) instead of by its payload.
        // Every other kind records the payload together with its kind.
        valueCollector.record(getKind().isReference() ? new RefConstValue(1) : new PrimitiveConstValue(this.value, getKind()), this);
    }

    public final boolean isIntOne() {
        // The payload is truncated to int before the test, so an INT constant with payload
        // 0x100000001 also counts as one.
        return getKind() == FrameKind.INT && ((int) this.value) == 1;
    }

    @Override
    public final boolean isSideEffectFree() {
        return true;
    }

    @Override
    public final boolean isZeroOrOne(Set set) {
        long j = this.value;
        // Both checks use the full 64-bit payload, and the set argument is not consulted.
        return j == 0 || j == 1;
    }

    @Override
    public final boolean isEquivalent(Expr expr) {
        // Equivalence needs the same kind and the same raw payload, so 0 of kind INT and 0 of kind
        // LONG are not equivalent.
        return expr == this || (expr.isLongConstant() && expr.asLongConstant().getKind() == getKind() && expr.asLongConstant().value == this.value);
    }

    public final float asFloat() {
        // Only the low 32 bits are reinterpreted, so a payload of 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat((int) this.value);
    }

    public final double asDouble() {
        // The whole payload is reinterpreted as a double, so 0x3FF0000000000000 gives 1.0.
        return Double.longBitsToDouble(this.value);
    }

    @Override
    public final boolean isLongConstant() {
        return true;
    }

    public final boolean fitsInByte() {
        return -128 <= this.value && this.value <= 127;
    }

    public final boolean fitsInShort() {
        return -32768 <= this.value && this.value <= 32767;
    }

    public final boolean negationFitsInByte() {
        // The negation is tested, not the value, so -128 fails because 128 is above 127, while 128
        // passes. Long.MIN_VALUE negates to itself and fails.
        return -128 <= (-this.value) && (-this.value) <= 127;
    }

    public final boolean negationFitsInShort() {
        return -32768 <= (-this.value) && (-this.value) <= 32767;
    }

    public final boolean isZero() {
        return this.value == 0;
    }

    @Override
    public final LongConstant asLongConstant() {
        return this;
    }

    @Override
    public final String toString() {
        // A null output prints as "(dead)" in place of the type.
        return output != null ? super.toString() + " " + this.value + " (" + getType() + ")" : super.toString() + " " + this.value + " (dead)";
    }

    @Override
    public final ExprNode simplify(Operands operands, Function function) {
        // A discarded output removes the node. Any other output keeps this constant unchanged.
        if (this.output.isDiscarded()) {
            return RemovedNode.INSTANCE;
        }
        return new RetainedNode(this);
    }

    @Override
    public final void emit(DexBuilder nodeVisitor) {
        // A constant whose output is not live is reported to the builder as dead, and no
        // instruction is emitted for it.
        if (!this.output.isLive()) {
            nodeVisitor.visitDead(this);
            return;
        }
        StackValue stackValue = this.stackValue;
        int register = nodeVisitor.allocate(number, stackValue);
        Instruction instruction;
        if (!getKind().isReference()) {
            FrameKind kind = getKind();
            // Non-reference kinds other than INT and FLOAT take the wide constant forms.
            if (kind != FrameKind.INT && kind != FrameKind.FLOAT) {
                long j = this.value;
                // The forms are tried from smallest to largest. For example, 100 gives Const16Insn
                // with flag 1, 0x4000000000000000 has its low 48 bits zero and gives
                // ConstWideHigh16Insn with 0x4000, 100000 gives ConstWide32Insn, and any other
                // value gives the full ConstWideInsn.
                instruction = (-32768L <= j && j <= 32767L) ? new Const16Insn(register, (int) this.value, 1)
                        : (0xffffffffffffL & j) == 0L ? new ConstWideHigh16Insn(register, (int) (this.value >>> 48))
                        : (-2147483648L <= j && j <= 2147483647L) ? new ConstWide32Insn(register, (int) this.value)
                        : new ConstWideInsn(register, this.value);
                nodeVisitor.add(this, instruction);
                return;
            }
        }
        // Reference kinds also reach this narrow path. The mask test holds only for registers 0 to
        // 15, and only those registers combined with values -8 to 7 can use the 4-bit Const4Insn.
        if ((register & 15) == register) {
            long j = this.value;
            if (-8 <= j && j <= 7) {
                instruction = new Const4Insn(register, (int) this.value);
                nodeVisitor.add(this, instruction);
                return;
            }
        }
        long j = this.value;
        // Values that fit 16 bits use Const16Insn with flag 0. A value such as 0x12340000, whose
        // low 16 bits are zero, becomes ConstHigh16Insn with 0x1234. Any other value is truncated
        // to int for ConstInsn.
        instruction = (-32768L <= j && j <= 32767L) ? new Const16Insn(register, (int) this.value, 0)
                : (0xffffL & j) == 0L ? new ConstHigh16Insn(register, ((int) this.value) >>> 16)
                : new ConstInsn(register, (int) this.value);
        nodeVisitor.add(this, instruction);
    }
}
