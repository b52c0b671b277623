package app.core;

import java.nio.ShortBuffer;

/** goto/32 (format 30t): the opcode unit, then the 32-bit branch offset, low half first. */
public class Goto32 extends InsnNode {
    public Goto32(int offset) {
        super(offset);
    }

    @Override
    public void write(MappingLens method, MappingLens methodEditor, Descriptor3 map, Node3 context, Environment handle, ShortBuffer content) {
        content.put((short) getOpcode());
        // The (short) cast keeps the low 16 bits and >>> 16 gives the high 16; e.g. offset 0x12345
        // writes 0x2345, then 0x0001.
        content.put((short) this.offset);
        content.put((short) (this.offset >>> 16));
    }

    @Override
    public void emit(ValueStack builder) {
        builder.push(this.entries + this.offset);
    }

    @Override
    public int getOpcode() {
        // The high byte of the opcode unit stays 0, as format 30t has no operand there.
        return 0x2a;
    }

    @Override
    public String getName() {
        return "Goto32";
    }

    @Override
    public int[] getTargets() {
        return new int[] {this.offset};
    }

    @Override
    public int getLength() {
        // Three 16-bit units, one per put in write: the opcode unit and two offset halves.
        return 3;
    }
}
