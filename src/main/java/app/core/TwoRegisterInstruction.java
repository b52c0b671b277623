/*
 * Base for instructions with two register operands, built either from given register numbers or
 * from a reader. Subclasses supply the opcode and how the operation is emitted into the IR.
 * Hashing, comparison and printing use the two registers.
 */
package app.core;

public abstract class TwoRegisterInstruction extends BaseInstruction {

    public static final int NO_FLAGS = 0;
    public final int registerA, registerB;

    public TwoRegisterInstruction(int registerA, int registerB) {
        super(1);
        this.registerA = registerA;
        this.registerB = registerB;
    }

    public TwoRegisterInstruction(Writer2 reader) {
        // The superclass reads from the same reader first, and the registers follow in the order
        // A, then B.
        super(reader, 1);
        registerA = ArithmeticOperation.readRegister(reader);
        registerB = ArithmeticOperation.readRegister(reader);
    }

    public abstract int getOpcode();

    /** Adds the instruction's operation to the IR being built from the method's code. */
    public abstract void emit(ValueStack builder);

    /** Format 32x: 3 code units. */
    @Override
    public int getLength() {
        return 3;
    }

    public final void accept(HashingVisitor visitor) {
        visitor.visit(this, OperandSpecs.TWO_REGISTERS);
    }

    public final int compareWith(ArithmeticOperation other, Operand2 comparator) {
        return comparator.compareWith(this, (TwoRegisterInstruction) other, OperandSpecs.TWO_REGISTER_ORDER);
    }

    public final int hashCode() {
        // For A = 1 and B = 2, the packed part is 0x10002 before the class hash is mixed in by
        // XOR.
        return (registerA << 16 | registerB) ^ getClass().hashCode();
    }

    public String describe(OperandNamer mapper) {
        return formatOperands("v" + registerA + ", v" + registerB);
    }
}
