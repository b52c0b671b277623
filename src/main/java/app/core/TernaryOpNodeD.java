package app.core;

/**
 * A three-operand arithmetic instruction (destination, left, right or literal); kind picks the
 * operation and operand type.
 */
public class TernaryOpNodeD extends ArithmeticOp {
    public final int first;
    public final int second;
    public final int third;
    public final int kind;

    /**
     * Values are stored as given, with no range check.
     */
    public TernaryOpNodeD(int first, int second, int third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Formats 23x, 22b and 22s: the opcode unit and one more unit of operands. */
    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public boolean isSegmentStart() {
        // Never begins a segment, whatever its operands or kind.
        return false;
    }
}
