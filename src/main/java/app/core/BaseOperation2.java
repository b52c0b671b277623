package app.core;

/**
 * An operation with its opcode, where it sits (an address, or the operation it came from) and
 * its operand.
 */
public abstract class BaseOperation2 {
    public final int opcode;
    public final int address;
    public final Operation origin;
    public final Object operand;

    public BaseOperation2(int opcode, int address, Object operand) {
        this.opcode = opcode;
        this.address = address;
        this.origin = null;
        this.operand = operand;
    }

    public BaseOperation2(int opcode, Operation origin, Object operand) {
        this.opcode = opcode;
        this.address = -1;
        this.origin = origin;
        this.operand = operand;
    }
}
