package app.core;

import java.nio.ShortBuffer;

/**
 * A dex instruction of two registers and an item (format 22c): its first register (opcode), its
 * second one (address), where it came from (an address, or the operation it came from) and the
 * item it refers to (operand).
 */
public abstract class BaseOperation2 extends BaseInstruction {
    public final int opcode;
    public final Operation origin;
    public final Object operand;
    /** The two registers, vA and vB, under the names the format gives them; -1 when not read yet. */
    public final int registerA;
    public final int registerB;

    public BaseOperation2(int opcode, int address, Object operand) {
        // Format 22c is 2 code units long; this one-argument super call is shared by all three
        // constructors.
        super(1);
        this.opcode = opcode;
        this.address = address;
        this.registerA = opcode;
        this.registerB = address;
        this.origin = null;
        this.operand = operand;
    }

    public BaseOperation2(int opcode, Operation origin, Object operand) {
        super(origin, 1);
        this.opcode = opcode;
        // Built from another operation, it has no address and no second register until one is
        // given: both are -1.
        this.address = -1;
        this.registerA = opcode;
        this.registerB = -1;
        this.origin = origin;
        this.operand = operand;
    }

    /** Read from code: high holds B over A (a nibble each), then comes the item's index into items. */
    public BaseOperation2(int high, CodeStream stream, Object[] items) {
        super(stream, 1);
        // The low nibble is A and the high nibble is B, so high 0x21 gives A = 1 and B = 2.
        this.registerA = high & 0xf;
        this.registerB = (high >> 4) & 0xf;
        this.opcode = registerA;
        this.address = registerB;
        this.origin = null;
        // The index is an unsigned 16-bit unit, 0 to 65535, and must lie within items or the
        // lookup throws.
        this.operand = items[stream.readUnsigned16()];
    }

    /** Format 22c: 2 code units. */
    @Override
    public int getLength() {
        return 2;
    }

    /** The item the instruction refers to. */
    public Object getOperand() {
        return operand;
    }

    /** Writes the two registers and the opcode, then the index the item was given in the file. */
    public void applyOperation(Rewriter lens, Rewriter codeLens, WriteContext context, Node3 method, OperationTarget target, ShortBuffer buffer) {
        // The same header writer as the other two-register formats, with this instruction's opcode
        // last.
        BufferWriter.writeHeader(opcode, address, buffer, getOpcode());
        // The item is written by the index context.indexes gives it, not by its position in the
        // items it was read from.
        ArithmeticOperation.writeIndex(context.indexes.offsetOf(operand), buffer);
    }

    /** Adds the item the instruction refers to to the items collected for the dex file. */
    public void execute(ExecState state, ExecFrame items, OperationTarget target, Node3 method) {
        // The operand itself is pushed, so each item an instruction refers to is collected.
        items.push(operand);
    }
}
