package app.core;

/**
 * Dex format 31t: register AA and a signed 32-bit offset BBBBBBBB, in code units from this
 * instruction, of the payload it reads (a switch table or array data). Three code units.
 */
public abstract class RegisterInstruction2 extends BaseInstruction {
    /** The register read (AA). */
    public final int register;
    /** The payload's offset from this instruction (BBBBBBBB); set at layout for a built one. */
    public int index;
    /** This instruction's offset in its method's code, in code units. */
    public int offset;

    /** An instruction built for the register; its offsets are given when the code is laid out. */
    public RegisterInstruction2(int register) {
        // A built instruction has no offsets yet: index and offset stay 0 until the code is laid
        // out.
        super(0);
        this.register = register;
    }

    /** Read from the stream, whose previous unit was the opcode unit with high as its high byte. */
    public RegisterInstruction2(int high, InstructionStream stream) {
        super(stream, 0);
        // The opcode unit has already been read, so this instruction starts one unit before the
        // stream's position.
        this.offset = stream.getOffset() - 1;
        this.address = offset;
        this.register = high;
        // The low unit comes first in the stream, so the two reads must stay in this order. Units
        // 0x0010, 0x0000 give 16; units 0xFFFE, 0xFFFF give -2.
        int low = stream.nextUnit();
        this.index = low | (stream.nextUnit() << 16);
    }

    /** Adds the instruction's operation to the IR being built. */
    public abstract void accept(ValueStack stack);

    /** The dex opcode. */
    public abstract int getOutputType();

    /** Whether the instruction branches to the cases of its payload (a switch). */
    public abstract boolean isSimple();

    /** The instruction's mnemonic. */
    public abstract String name();

    @Override
    public final void emit(ValueStack builder) {
        // Final, so a subclass supplies its operation only through accept.
        accept(builder);
    }

    @Override
    public final int getOpcode() {
        return getOutputType();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getLength() {
        // The opcode unit plus the two units of the offset.
        return 3;
    }

    /** Where the next instruction starts, counted from this one: the fall-through of a switch. */
    public int position() {
        // A switch that matches no case goes on 3 units after its start.
        return getLength();
    }
}
