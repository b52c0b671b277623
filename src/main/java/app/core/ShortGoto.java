package app.core;

import java.nio.ShortBuffer;

/** goto (format 10t): one code unit, the signed 8-bit branch offset in its high byte. */
public class ShortGoto extends InsnNode {
    public ShortGoto(int offset) {
        super(offset);
    }

    @Override
    public void write(MappingLens method, MappingLens methodEditor, Descriptor3 map, Node3 context, Environment handle, ShortBuffer content) {
        // The opcode 0x28 sits in the low byte and the offset in the high byte: -2 gives 0xfe28.
        // The mask keeps only offsets from -128 to 127 intact.
        content.put((short) (((this.offset & 0xff) << 8) | getOpcode()));
    }

    @Override
    public void emit(ValueStack builder) {
        // Pushes entries plus the relative offset.
        builder.push(this.entries + this.offset);
    }

    @Override
    public int getOpcode() {
        return 0x28;
    }

    @Override
    public String getName() {
        return "Goto";
    }

    @Override
    public int[] getTargets() {
        return new int[] {this.offset};
    }

    @Override
    public int getLength() {
        // The length is counted in 16-bit code units, and this instruction is a single unit.
        return 1;
    }
}
