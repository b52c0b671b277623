package app.core;

/**
 * A two-register arithmetic instruction; kind picks the operation and operand type.
 */
public class BinaryOpNodeA extends ArithmeticOp {
    /**
     * In format 12x each register index takes four bits, so it must be 0 to 15.
     */
    public final int first;
    public final int second;
    /**
     * kind is stored as given; nothing here checks its range.
     */
    public final int kind;

    public BinaryOpNodeA(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Format 12x: the opcode and both registers fit in one code unit. */
    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public boolean isSegmentStart() {
        return false;
    }
}
